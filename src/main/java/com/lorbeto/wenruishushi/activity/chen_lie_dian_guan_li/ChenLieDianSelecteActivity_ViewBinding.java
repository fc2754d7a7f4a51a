/*
 * Connects the activity's annotated fields to views found under a root view, and sends taps on
 * four of those views to the activity's onViewClicked. unbind reverses this by clearing the
 * fields, dropping each listener and forgetting the target. A second call to unbind throws.
 */
package com.lorbeto.wenruishushi.activity.chen_lie_dian_guan_li;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;

public class ChenLieDianSelecteActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here means the bindings are already gone.
   */
  private ChenLieDianSelecteActivity target;

  /**
   * Kept so that unbind can remove the listener it set on this view.
   */
  private View nextClickView;

  private View daquClickView;

  private View quyuClickView;

  private View jxsClickView;

  public ChenLieDianSelecteActivity_ViewBinding(ChenLieDianSelecteActivity target) {
    // With only an activity, lookups start at its window's decor view, which holds the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  public ChenLieDianSelecteActivity_ViewBinding(final ChenLieDianSelecteActivity target,
      View source) {
    this.target = target;

    View view;
    // The lookup requires the id to exist and the view to have the stated type; the quoted text
    // names the field in the error raised when either check fails.
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    // One lookup serves both the field and the click listener, so both refer to the same view.
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    nextClickView = view;
    // A debouncing listener forwards a tap only when another tap has not just been handled, and
    // passes the tapped view so the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.select_daqu, "field 'selectDaqu' and method 'onViewClicked'");
    target.selectDaqu = Utils.castView(view, R.id.select_daqu, "field 'selectDaqu'", TextView.class);
    daquClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_quyu, "field 'selectQuyu' and method 'onViewClicked'");
    target.selectQuyu = Utils.castView(view, R.id.select_quyu, "field 'selectQuyu'", TextView.class);
    quyuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_jxs, "field 'selectJxs' and method 'onViewClicked'");
    target.selectJxs = Utils.castView(view, R.id.select_jxs, "field 'selectJxs'", TextView.class);
    jxsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChenLieDianSelecteActivity target = this.target;
    // Calling unbind a second time fails here instead of acting on fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toobarTv = null;
    target.next = null;
    target.toolbar = null;
    target.selectDaqu = null;
    target.selectQuyu = null;
    target.selectJxs = null;

    // Listeners are detached so the views no longer hold a path back to the activity.
    nextClickView.setOnClickListener(null);
    nextClickView = null;
    daquClickView.setOnClickListener(null);
    daquClickView = null;
    quyuClickView.setOnClickListener(null);
    quyuClickView = null;
    jxsClickView.setOnClickListener(null);
    jxsClickView = null;
  }
}
