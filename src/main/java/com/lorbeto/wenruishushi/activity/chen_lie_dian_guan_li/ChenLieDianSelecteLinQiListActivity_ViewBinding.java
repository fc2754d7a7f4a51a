/*
 * Connects the list screen's layout to its activity. It looks up the back button, toolbar, list,
 * refresh layout and state view into the activity's fields, and routes back-button clicks to
 * onViewClicked() through a debouncing listener. unbind() clears all of these and may run only
 * once.
 */
package com.lorbeto.wenruishushi.activity.chen_lie_dian_guan_li;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.view.networkstateview.NetworkStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChenLieDianSelecteLinQiListActivity_ViewBinding implements Unbinder {
  private ChenLieDianSelecteLinQiListActivity target;

  /**
   * Kept so that unbind can remove the back button's listener, which captures the target, even
   * after the target field is nulled.
   */
  private View backBtnView;

  /**
   * Searches the window's decor view, so setContentView must already have run, as the activity's
   * onCreate does before ButterKnife.bind.
   */
  public ChenLieDianSelecteLinQiListActivity_ViewBinding(ChenLieDianSelecteLinQiListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChenLieDianSelecteLinQiListActivity_ViewBinding(
      final ChenLieDianSelecteLinQiListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swf = Utils.findRequiredViewAsType(source, R.id.swf, "field 'swf'", SmartRefreshLayout.class);
    target.nsvStateView = Utils.findRequiredViewAsType(source, R.id.nsv_state_view, "field 'nsvStateView'", NetworkStateView.class);
  }

  @Override
  public void unbind() {
    ChenLieDianSelecteLinQiListActivity target = this.target;
    // A second call throws here instead of clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.toolbar = null;
    target.rv = null;
    target.swf = null;
    target.nsvStateView = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
