/*
 * Wires the views of the customer reconciliation screen into the activity's fields and sends
 * clicks on eight of them to the activity's single onViewClicked handler. The constructor looks up
 * each view by id in the given root, casts it and assigns it to the activity. For each clickable
 * view it also attaches a debouncing listener. unbind later reverses all of this. The activity's
 * layout must already be set before construction, because every lookup is required and throws if
 * the id is absent or the view has the wrong type.
 */
package com.lorbeto.wenruishushi.activity.wang_shang_yin_hang;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.view.UMExpandLayout;

public class CustomerReconciliationActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields. It is set to null on unbind, which is also how
   * a second unbind call is detected.
   */
  private CustomerReconciliationActivity target;

  /**
   * Clickable views are kept here as well as in the activity so unbind can still detach their
   * listeners after the activity fields are nulled. The seven fields below serve the same purpose.
   */
  private View dqIdView;

  private View bscIdView;

  private View jxsIdView;

  private View yfIdView;

  private View dzdhIdView;

  private View photoView;

  private View messageAddView;

  private View dzxqIdView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set when
   * this runs; otherwise the required lookups throw.
   */
  public CustomerReconciliationActivity_ViewBinding(
      CustomerReconciliationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerReconciliationActivity_ViewBinding(
      final CustomerReconciliationActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is first found as a plain View, then cast for the
    // activity field and stored in the matching ...View field before a listener is attached.
    View view;
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.dq_id, "field 'dqId' and method 'onViewClicked'");
    target.dqId = Utils.castView(view, R.id.dq_id, "field 'dqId'", TextView.class);
    dqIdView = view;
    // Every clickable view shares one handler, so the activity tells them apart by view id. The
    // debouncing listener filters out rapid repeated taps before they reach the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bsc_id, "field 'bscId' and method 'onViewClicked'");
    target.bscId = Utils.castView(view, R.id.bsc_id, "field 'bscId'", TextView.class);
    bscIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jxs_id, "field 'jxsId' and method 'onViewClicked'");
    target.jxsId = Utils.castView(view, R.id.jxs_id, "field 'jxsId'", TextView.class);
    jxsIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yf_id, "field 'yfId' and method 'onViewClicked'");
    target.yfId = Utils.castView(view, R.id.yf_id, "field 'yfId'", TextView.class);
    yfIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dzdh_id, "field 'dzdhId' and method 'onViewClicked'");
    target.dzdhId = Utils.castView(view, R.id.dzdh_id, "field 'dzdhId'", TextView.class);
    dzdhIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo, "field 'photo' and method 'onViewClicked'");
    target.photo = Utils.castView(view, R.id.photo, "field 'photo'", ImageView.class);
    photoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_add, "field 'messageAdd' and method 'onViewClicked'");
    target.messageAdd = Utils.castView(view, R.id.message_add, "field 'messageAdd'", Button.class);
    messageAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This expandable layout and the views bound after it are for display only and get no click
    // listener.
    target.settingAboutContent = Utils.findRequiredViewAsType(source, R.id.setting_about_content, "field 'settingAboutContent'", UMExpandLayout.class);
    view = Utils.findRequiredView(source, R.id.dzxq_id, "field 'dzxqId' and method 'onViewClicked'");
    target.dzxqId = Utils.castView(view, R.id.dzxq_id, "field 'dzxqId'", TextView.class);
    dzxqIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.qkzeId = Utils.findRequiredViewAsType(source, R.id.qkze_id, "field 'qkzeId'", TextView.class);
    target.ckzeId = Utils.findRequiredViewAsType(source, R.id.ckze_id, "field 'ckzeId'", TextView.class);
    target.hdjzrqId = Utils.findRequiredViewAsType(source, R.id.hdjzrq_id, "field 'hdjzrqId'", TextView.class);
    target.sfdyId = Utils.findRequiredViewAsType(source, R.id.sfdy_id, "field 'sfdyId'", TextView.class);
    target.dysjId = Utils.findRequiredViewAsType(source, R.id.dysj_id, "field 'dysjId'", TextView.class);
    target.dzxqLayout = Utils.findRequiredViewAsType(source, R.id.dzxq_layout, "field 'dzxqLayout'", LinearLayout.class);
    target.dqLayout = Utils.findRequiredViewAsType(source, R.id.dq_layout, "field 'dqLayout'", LinearLayout.class);
    target.bscLayout = Utils.findRequiredViewAsType(source, R.id.bsc_layout, "field 'bscLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying and clearing target first makes a second unbind call throw instead of nulling the
    // fields again.
    CustomerReconciliationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toobarTv = null;
    target.toolbar = null;
    target.dqId = null;
    target.bscId = null;
    target.jxsId = null;
    target.yfId = null;
    target.dzdhId = null;
    target.photo = null;
    target.messageAdd = null;
    target.settingAboutContent = null;
    target.dzxqId = null;
    target.qkzeId = null;
    target.ckzeId = null;
    target.hdjzrqId = null;
    target.sfdyId = null;
    target.dysjId = null;
    target.dzxqLayout = null;
    target.dqLayout = null;
    target.bscLayout = null;

    // Detaching the listeners drops each anonymous listener's reference to the activity, so a
    // later click cannot call onViewClicked on an unbound activity.
    dqIdView.setOnClickListener(null);
    dqIdView = null;
    bscIdView.setOnClickListener(null);
    bscIdView = null;
    jxsIdView.setOnClickListener(null);
    jxsIdView = null;
    yfIdView.setOnClickListener(null);
    yfIdView = null;
    dzdhIdView.setOnClickListener(null);
    dzdhIdView = null;
    photoView.setOnClickListener(null);
    photoView = null;
    messageAddView.setOnClickListener(null);
    messageAddView = null;
    dzxqIdView.setOnClickListener(null);
    dzxqIdView = null;
  }
}
