/*
 * Binds the views of ZiLiaoLuRuActivity's layout to its fields and sends taps on five of them to a
 * single onViewClicked(View) method, passing the tapped view so the activity can tell them apart.
 * Each clickable view is stored in its own field, because unbind must later detach its listener.
 * The one-argument constructor searches the window's decor view, and any required view that is
 * missing or of another type makes construction throw. unbind clears all sixteen fields and
 * detaches and drops the five listeners, and it may run only once.
 */
package com.lorbeto.wenruishushi.activity.zhi_wang_gen_jin;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;
import com.kyleduo.switchbutton.SwitchButton;

public class ZiLiaoLuRuActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; nulled by unbind so that a repeated unbind can be detected and rejected.
   */
  private ZiLiaoLuRuActivity target;

  /**
   * This and the next three fields keep the clickable views so unbind can remove their listeners
   * after the activity fields are cleared.
   */
  private View dqView;

  private View bscView;

  private View jxsView;

  private View wdmcView;

  private View messageAddView;

  @UiThread
  public ZiLiaoLuRuActivity_ViewBinding(ZiLiaoLuRuActivity target) {
    // Requires setContentView to have run, since the lookups start from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZiLiaoLuRuActivity_ViewBinding(final ZiLiaoLuRuActivity target, View source) {
    this.target = target;

    View view;
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The untyped view is fetched first because it is needed both for the typed field and for the
    // listener.
    view = Utils.findRequiredView(source, R.id.dq_id, "field 'dqId' and method 'onViewClicked'");
    target.dqId = Utils.castView(view, R.id.dq_id, "field 'dqId'", TextView.class);
    dqView = view;
    // p0 is the tapped view, so the shared handler must tell the four text views and the button
    // apart by the view it receives. The debouncing listener also filters rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bsc_id, "field 'bscId' and method 'onViewClicked'");
    target.bscId = Utils.castView(view, R.id.bsc_id, "field 'bscId'", TextView.class);
    bscView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jxs_id, "field 'jxsId' and method 'onViewClicked'");
    target.jxsId = Utils.castView(view, R.id.jxs_id, "field 'jxsId'", TextView.class);
    jxsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wdmc_id, "field 'wdmcId' and method 'onViewClicked'");
    target.wdmcId = Utils.castView(view, R.id.wdmc_id, "field 'wdmcId'", TextView.class);
    wdmcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wddzId = Utils.findRequiredViewAsType(source, R.id.wddz_id, "field 'wddzId'", TextView.class);
    target.dzView = Utils.findRequiredViewAsType(source, R.id.dz_view, "field 'dzView'", RecyclerView.class);
    target.sfhwzBut = Utils.findRequiredViewAsType(source, R.id.sfhwz_but, "field 'sfhwzBut'", SwitchButton.class);
    target.hwzView = Utils.findRequiredViewAsType(source, R.id.hwz_view, "field 'hwzView'", RecyclerView.class);
    target.sfhclBut = Utils.findRequiredViewAsType(source, R.id.sfhcl_but, "field 'sfhclBut'", SwitchButton.class);
    target.hclView = Utils.findRequiredViewAsType(source, R.id.hcl_view, "field 'hclView'", RecyclerView.class);
    target.sfhpxBut = Utils.findRequiredViewAsType(source, R.id.sfhpx_but, "field 'sfhpxBut'", SwitchButton.class);
    target.hpxView = Utils.findRequiredViewAsType(source, R.id.hpx_view, "field 'hpxView'", RecyclerView.class);
    // The only Button among the clickable views, yet it goes to the same handler as the text views
    // above.
    view = Utils.findRequiredView(source, R.id.message_add, "field 'messageAdd' and method 'onViewClicked'");
    target.messageAdd = Utils.castView(view, R.id.message_add, "field 'messageAdd'", Button.class);
    messageAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bzId is bound after the button; order does not matter here, since each lookup is
    // independent.
    target.bzId = Utils.findRequiredViewAsType(source, R.id.bz_id, "field 'bzId'", EditText.class);
  }

  @Override
  public void unbind() {
    ZiLiaoLuRuActivity target = this.target;
    // Checking target and nulling it before clearing fields makes the method one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toobarTv = null;
    target.toolbar = null;
    target.dqId = null;
    target.bscId = null;
    target.jxsId = null;
    target.wdmcId = null;
    target.wddzId = null;
    target.dzView = null;
    target.sfhwzBut = null;
    target.hwzView = null;
    target.sfhclBut = null;
    target.hclView = null;
    target.sfhpxBut = null;
    target.hpxView = null;
    target.messageAdd = null;
    target.bzId = null;

    // Listeners are removed before the references are dropped; afterwards the views no longer hold
    // the anonymous listeners that capture the activity.
    dqView.setOnClickListener(null);
    dqView = null;
    bscView.setOnClickListener(null);
    bscView = null;
    jxsView.setOnClickListener(null);
    jxsView = null;
    wdmcView.setOnClickListener(null);
    wdmcView = null;
    messageAddView.setOnClickListener(null);
    messageAddView = null;
  }
}
