/*
 * Connects the activity's views and click handling, and later undoes that link. The two-argument
 * constructor finds each view by id under the given root and stores it in the matching activity
 * field. For the six clickable views it keeps its own reference and attaches a debouncing listener
 * that forwards the view to onViewClicked. unbind clears the activity fields, then detaches those
 * listeners and drops the references. Once unbound, the binding cannot be reused.
 */
package com.lorbeto.wenruishushi.activity.qu_dao_guan_li;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;

public class ChannelMessageSelecteActivity_ViewBinding implements Unbinder {
  private ChannelMessageSelecteActivity target;

  private View selectDaquView;
  private View selectQuyuView;
  private View selectJxsView;
  private View cacheView;
  private View nextView;
  private View zbMapView;

  public ChannelMessageSelecteActivity_ViewBinding(ChannelMessageSelecteActivity target) {
    // Uses the window's decor view as the search root, so every view in the activity's layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public ChannelMessageSelecteActivity_ViewBinding(final ChannelMessageSelecteActivity target,
      View source) {
    this.target = target;

    View view;
    // The required lookup throws if the id is missing or the view has another type. The quoted
    // description is used in that error message.
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.select_daqu, "field 'selectDaqu' and method 'onViewClicked'");
    target.selectDaqu = Utils.castView(view, R.id.select_daqu, "field 'selectDaqu'", TextView.class);
    // The view is also kept here so unbind can still remove its listener after the activity fields
    // are nulled.
    selectDaquView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
    // handled. The activity adds its own time-based check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_quyu, "field 'selectQuyu' and method 'onViewClicked'");
    target.selectQuyu = Utils.castView(view, R.id.select_quyu, "field 'selectQuyu'", TextView.class);
    selectQuyuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_jxs, "field 'selectJxs' and method 'onViewClicked'");
    target.selectJxs = Utils.castView(view, R.id.select_jxs, "field 'selectJxs'", TextView.class);
    selectJxsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cache, "field 'cache' and method 'onViewClicked'");
    target.cache = Utils.castView(view, R.id.cache, "field 'cache'", TextView.class);
    cacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", Button.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zb_map, "field 'zbMap' and method 'onViewClicked'");
    target.zbMap = Utils.castView(view, R.id.zb_map, "field 'zbMap'", TextView.class);
    zbMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChannelMessageSelecteActivity target = this.target;
    // A null target means unbind already ran, so a second call throws IllegalStateException
    // instead of dereferencing the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so any later unbind call fails fast at the check above.
    this.target = null;

    target.toobarTv = null;
    target.toolbar = null;
    target.selectDaqu = null;
    target.selectQuyu = null;
    target.selectJxs = null;
    target.cache = null;
    target.next = null;
    target.zbMap = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // the activity.
    selectDaquView.setOnClickListener(null);
    selectDaquView = null;
    selectQuyuView.setOnClickListener(null);
    selectQuyuView = null;
    selectJxsView.setOnClickListener(null);
    selectJxsView = null;
    cacheView.setOnClickListener(null);
    cacheView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    zbMapView.setOnClickListener(null);
    zbMapView = null;
  }
}
