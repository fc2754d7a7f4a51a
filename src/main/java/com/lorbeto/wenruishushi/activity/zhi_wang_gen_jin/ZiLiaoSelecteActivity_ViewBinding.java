/*
 * Wires ZiLiaoSelecteActivity's annotated fields and click handler to its layout. The constructor
 * looks up every view by id, stores it in the activity's field, and gives the four clickable views
 * a debouncing listener that forwards to onViewClicked. References to those four views are kept
 * here so that unbind can null the activity's fields and detach each listener. Unbind can run only
 * once.
 */
package com.lorbeto.wenruishushi.activity.zhi_wang_gen_jin;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;

public class ZiLiaoSelecteActivity_ViewBinding implements Unbinder {
  private ZiLiaoSelecteActivity target;

  /**
   * Kept only so unbind can detach the click listener set on this view.
   */
  private View viewToobarTv2;

  private View viewDqId;

  private View viewBscId;

  private View viewJxsId;

  public ZiLiaoSelecteActivity_ViewBinding(ZiLiaoSelecteActivity target) {
    // With no root given, the lookup starts from the window's decor view, so every id in the
    // content layout is found.
    this(target, target.getWindow().getDecorView());
  }

  public ZiLiaoSelecteActivity_ViewBinding(final ZiLiaoSelecteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description if the id is absent or the view is
    // not a TextView.
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toobar_tv2, "field 'toobarTv2' and method 'onViewClicked'");
    target.toobarTv2 = Utils.castView(view, R.id.toobar_tv2, "field 'toobarTv2'", TextView.class);
    viewToobarTv2 = view;
    // The debouncing listener filters rapid repeat clicks before forwarding, and each clickable
    // view forwards to the same onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.dq_id, "field 'dqId' and method 'onViewClicked'");
    target.dqId = Utils.castView(view, R.id.dq_id, "field 'dqId'", TextView.class);
    viewDqId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bsc_id, "field 'bscId' and method 'onViewClicked'");
    target.bscId = Utils.castView(view, R.id.bsc_id, "field 'bscId'", TextView.class);
    viewBscId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.jxs_id, "field 'jxsId' and method 'onViewClicked'");
    target.jxsId = Utils.castView(view, R.id.jxs_id, "field 'jxsId'", TextView.class);
    viewJxsId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ZiLiaoSelecteActivity target = this.target;
    // target is nulled on the first call, so a second unbind fails here instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toobarTv = null;
    target.toobarTv2 = null;
    target.toolbar = null;
    target.dqId = null;
    target.bscId = null;
    target.jxsId = null;

    // Detaching the listeners drops the anonymous classes that still hold the activity, before the
    // view references are cleared.
    viewToobarTv2.setOnClickListener(null);
    viewToobarTv2 = null;
    viewDqId.setOnClickListener(null);
    viewDqId = null;
    viewBscId.setOnClickListener(null);
    viewBscId = null;
    viewJxsId.setOnClickListener(null);
    viewJxsId = null;
  }
}
