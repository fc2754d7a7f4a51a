/*
 * Connects ZiLiaoShenHeListActivity to its layout by looking up each bound view by id, checking
 * its type, and assigning it to the activity's field. Three of those views also get debouncing
 * click listeners that all call onViewClicked. unbind nulls every field and detaches those
 * listeners.
 */
package com.lorbeto.wenruishushi.activity.zhi_wang_gen_jin;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ZiLiaoShenHeListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. A null value marks that unbinding has already happened.
   */
  private ZiLiaoShenHeListActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity's
   * fields are nulled.
   */
  private View editButView;

  private View yjshButView;

  private View yjyzButView;

  public ZiLiaoShenHeListActivity_ViewBinding(ZiLiaoShenHeListActivity target) {
    // Uses the window's decor view as the search root, so it only works after the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public ZiLiaoShenHeListActivity_ViewBinding(final ZiLiaoShenHeListActivity target, View source) {
    this.target = target;

    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    View view;
    // findRequiredView fails if the id is missing from the layout. The description string names
    // the field and method for that failure.
    view = Utils.findRequiredView(source, R.id.edit_but, "field 'editBut' and method 'onViewClicked'");
    target.editBut = Utils.castView(view, R.id.edit_but, "field 'editBut'", TextView.class);
    editButView = view;
    // DebouncingOnClickListener routes the tap to onViewClicked, where the view id picks the
    // action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.selectNum = Utils.findRequiredViewAsType(source, R.id.select_num, "field 'selectNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yjsh_but, "field 'yjshBut' and method 'onViewClicked'");
    target.yjshBut = Utils.castView(view, R.id.yjsh_but, "field 'yjshBut'", Button.class);
    yjshButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yjyz_but, "field 'yjyzBut' and method 'onViewClicked'");
    target.yjyzBut = Utils.castView(view, R.id.yjyz_but, "field 'yjyzBut'", TextView.class);
    yjyzButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editDialog = Utils.findRequiredViewAsType(source, R.id.edit_dialog, "field 'editDialog'", LinearLayout.class);
    target.listLayout = Utils.findRequiredViewAsType(source, R.id.list_layout, "field 'listLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ZiLiaoShenHeListActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toobarTv = null;
    target.editBut = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.smartRefresh = null;
    target.tv = null;
    target.selectNum = null;
    target.yjshBut = null;
    target.yjyzBut = null;
    target.editDialog = null;
    target.listLayout = null;

    // Listeners are detached so the released views no longer hold a reference to the activity
    // through the click callbacks.
    editButView.setOnClickListener(null);
    editButView = null;
    yjshButView.setOnClickListener(null);
    yjshButView = null;
    yjyzButView.setOnClickListener(null);
    yjyzButView = null;
  }
}
