/*
 * Binds the views of YingJianChaXunActivity and routes their clicks. The constructor looks up each
 * required view under a root view, stores it in the activity's field, and for nine of them
 * attaches a debouncing listener that forwards to the activity's single onClick. Those nine views
 * are also kept here so that unbind can detach their listeners after clearing the activity's
 * fields. The object is single-use: once unbind has run, the binding is spent.
 */
package com.lorbeto.wenruishushi.activity.ying_jian_guan_li;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;

public class YingJianChaXunActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bound fields. unbind sets it to null, and that null also marks
   * the binding as already cleared.
   */
  private YingJianChaXunActivity target;

  /**
   * Each of these view fields holds a clickable view only so that unbind can remove its listener
   * after the matching activity field has been nulled.
   */
  private View viewNext;

  private View viewKssj;

  private View viewJssj;

  private View viewDaqu;

  private View viewBsc;

  private View viewJxs;

  private View viewWdmc;

  private View viewCxlx;

  private View viewZt;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set.
   * Otherwise the required lookups below throw because the ids cannot be found.
   */
  public YingJianChaXunActivity_ViewBinding(YingJianChaXunActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YingJianChaXunActivity_ViewBinding(final YingJianChaXunActivity target, View source) {
    this.target = target;

    // The local view is reused for each clickable entry: it is found once, cast into the target
    // field, remembered in a view field, then given its listener.
    View view;
    // toobarTv and toolbar get no listener, so no view field is kept for them.
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onClick'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    viewNext = view;
    // Every clickable view forwards to the same target.onClick, which has to tell the views apart
    // by the clicked view's id. The debouncing listener drops a click that arrives right after
    // another handled click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.kssj, "field 'kssj' and method 'onClick'");
    target.kssj = Utils.castView(view, R.id.kssj, "field 'kssj'", TextView.class);
    viewKssj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jssj, "field 'jssj' and method 'onClick'");
    target.jssj = Utils.castView(view, R.id.jssj, "field 'jssj'", TextView.class);
    viewJssj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.daqu, "field 'daqu' and method 'onClick'");
    target.daqu = Utils.castView(view, R.id.daqu, "field 'daqu'", TextView.class);
    viewDaqu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bsc, "field 'bsc' and method 'onClick'");
    target.bsc = Utils.castView(view, R.id.bsc, "field 'bsc'", TextView.class);
    viewBsc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jxs, "field 'jxs' and method 'onClick'");
    target.jxs = Utils.castView(view, R.id.jxs, "field 'jxs'", TextView.class);
    viewJxs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wdmc, "field 'wdmc' and method 'onClick'");
    target.wdmc = Utils.castView(view, R.id.wdmc, "field 'wdmc'", TextView.class);
    viewWdmc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cxlx, "field 'cxlx' and method 'onClick'");
    target.cxlx = Utils.castView(view, R.id.cxlx, "field 'cxlx'", TextView.class);
    viewCxlx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zt, "field 'zt' and method 'onClick'");
    target.zt = Utils.castView(view, R.id.zt, "field 'zt'", TextView.class);
    viewZt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    YingJianChaXunActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all eleven activity fields, including the two views that have no listener.
    target.toobarTv = null;
    target.next = null;
    target.toolbar = null;
    target.kssj = null;
    target.jssj = null;
    target.daqu = null;
    target.bsc = null;
    target.jxs = null;
    target.wdmc = null;
    target.cxlx = null;
    target.zt = null;

    // Removing the listeners drops the anonymous listeners' references to the target, so views
    // that outlive the binding no longer reach the activity.
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewKssj.setOnClickListener(null);
    viewKssj = null;
    viewJssj.setOnClickListener(null);
    viewJssj = null;
    viewDaqu.setOnClickListener(null);
    viewDaqu = null;
    viewBsc.setOnClickListener(null);
    viewBsc = null;
    viewJxs.setOnClickListener(null);
    viewJxs = null;
    viewWdmc.setOnClickListener(null);
    viewWdmc = null;
    viewCxlx.setOnClickListener(null);
    viewCxlx = null;
    viewZt.setOnClickListener(null);
    viewZt = null;
  }
}
