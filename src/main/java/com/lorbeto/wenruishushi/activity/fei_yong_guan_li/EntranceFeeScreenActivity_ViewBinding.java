/*
 * Connects EntranceFeeScreenActivity's annotated fields and its click handler to views in the
 * layout. The constructor looks up each id, casts the view and stores it in the target's field.
 * For the six clickable ids, it also keeps the view in its own field and sets a listener that
 * forwards to onViewClicked. unbind reverses all of this: it nulls the target's fields, removes
 * every stored listener and refuses to run a second time.
 */
package com.lorbeto.wenruishushi.activity.fei_yong_guan_li;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;

public class EntranceFeeScreenActivity_ViewBinding implements Unbinder {
  /**
   * Nulled in unbind; a null value marks the binding as already released.
   */
  private EntranceFeeScreenActivity target;

  /**
   * Each stored view is kept only so that unbind can remove its click listener later.
   */
  private View view7f090332;

  private View view7f0903da;

  private View view7f0903df;

  private View view7f0903dc;

  private View view7f090581;

  private View view7f0902de;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public EntranceFeeScreenActivity_ViewBinding(EntranceFeeScreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EntranceFeeScreenActivity_ViewBinding(final EntranceFeeScreenActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout, naming the field in
    // its message; toobarTv and toolbar get no listener, so no view is kept for them.
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    view7f090332 = view;
    // ButterKnife's debouncing listener shares one enabled flag across the bound views, so a
    // second click that arrives before the flag is reset on the main thread is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.select_daqu, "field 'selectDaqu' and method 'onViewClicked'");
    target.selectDaqu = Utils.castView(view, R.id.select_daqu, "field 'selectDaqu'", TextView.class);
    view7f0903da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_quyu, "field 'selectQuyu' and method 'onViewClicked'");
    target.selectQuyu = Utils.castView(view, R.id.select_quyu, "field 'selectQuyu'", TextView.class);
    view7f0903df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_jxs, "field 'selectJxs' and method 'onViewClicked'");
    target.selectJxs = Utils.castView(view, R.id.select_jxs, "field 'selectJxs'", TextView.class);
    view7f0903dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ysyf_values, "field 'ysyfValues' and method 'onViewClicked'");
    target.ysyfValues = Utils.castView(view, R.id.ysyf_values, "field 'ysyfValues'", TextView.class);
    view7f090581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lx_values, "field 'lxValues' and method 'onViewClicked'");
    target.lxValues = Utils.castView(view, R.id.lx_values, "field 'lxValues'", TextView.class);
    view7f0902de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called at most once, because a second call finds target already null and throws.
   */
  @Override
  public void unbind() {
    EntranceFeeScreenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The target's fields are nulled so that the activity no longer reaches these views after
    // unbinding.
    target.toobarTv = null;
    target.next = null;
    target.toolbar = null;
    target.selectDaqu = null;
    target.selectQuyu = null;
    target.selectJxs = null;
    target.ysyfValues = null;
    target.lxValues = null;

    // Clearing each listener drops the reference from the view back to the activity held by that
    // listener.
    view7f090332.setOnClickListener(null);
    view7f090332 = null;
    view7f0903da.setOnClickListener(null);
    view7f0903da = null;
    view7f0903df.setOnClickListener(null);
    view7f0903df = null;
    view7f0903dc.setOnClickListener(null);
    view7f0903dc = null;
    view7f090581.setOnClickListener(null);
    view7f090581 = null;
    view7f0902de.setOnClickListener(null);
    view7f0902de = null;
  }
}
