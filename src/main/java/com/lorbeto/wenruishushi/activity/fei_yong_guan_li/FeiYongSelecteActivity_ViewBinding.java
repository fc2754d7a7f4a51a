/*
 * Connects FeiYongSelecteActivity's annotated fields to views in its layout and routes clicks on
 * five of them to onViewClicked. The constructor looks up each view by id and fails if one is
 * missing or has the wrong type. unbind later clears every field and detaches every listener it
 * set.
 */
package com.lorbeto.wenruishushi.activity.fei_yong_guan_li;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;

public class FeiYongSelecteActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as already cleared.
   */
  private FeiYongSelecteActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the target's
   * fields are nulled.
   */
  private View view7f090332;

  private View view7f0903da;

  private View view7f0903df;

  private View view7f0903dc;

  private View view7f0903dd;

  public FeiYongSelecteActivity_ViewBinding(FeiYongSelecteActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public FeiYongSelecteActivity_ViewBinding(final FeiYongSelecteActivity target, View source) {
    this.target = target;

    View view;
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    view7f090332 = view;
    // ButterKnife's DebouncingOnClickListener ignores repeat clicks in quick succession. This adds
    // to the activity's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.select_daqu, "field 'selectDaqu' and method 'onViewClicked'");
    target.selectDaqu = Utils.castView(view, R.id.select_daqu, "field 'selectDaqu'", TextView.class);
    view7f0903da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_quyu, "field 'selectQuyu' and method 'onViewClicked'");
    target.selectQuyu = Utils.castView(view, R.id.select_quyu, "field 'selectQuyu'", TextView.class);
    view7f0903df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_jxs, "field 'selectJxs' and method 'onViewClicked'");
    target.selectJxs = Utils.castView(view, R.id.select_jxs, "field 'selectJxs'", TextView.class);
    view7f0903dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_lx, "field 'selectLx' and method 'onViewClicked'");
    target.selectLx = Utils.castView(view, R.id.select_lx, "field 'selectLx'", TextView.class);
    view7f0903dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FeiYongSelecteActivity target = this.target;
    // A second call throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toobarTv = null;
    target.next = null;
    target.toolbar = null;
    target.selectDaqu = null;
    target.selectQuyu = null;
    target.selectJxs = null;
    target.selectLx = null;

    // Listeners are detached so the views no longer hold a reference back to the activity.
    view7f090332.setOnClickListener(null);
    view7f090332 = null;
    view7f0903da.setOnClickListener(null);
    view7f0903da = null;
    view7f0903df.setOnClickListener(null);
    view7f0903df = null;
    view7f0903dc.setOnClickListener(null);
    view7f0903dc = null;
    view7f0903dd.setOnClickListener(null);
    view7f0903dd = null;
  }
}
