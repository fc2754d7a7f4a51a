/*
 * Connects LiHuoDetailActivity's view fields to views found under a root view, and sends clicks on
 * five of them to the activity's single onClick method. The constructor looks up every required
 * id, casts each view to its field type and stores it on the target. For the clickable views it
 * also keeps its own reference, so unbind can remove the listeners after the target's fields are
 * cleared. Create it only after the activity's layout is in place, and call unbind at most once.
 */
package com.lorbeto.wenruishushi.activity.qu_dao_guan_li;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.lorbeto.wenruishushi.R;

public class LiHuoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind and used there as the guard against a second unbind.
   */
  private LiHuoDetailActivity target;

  /**
   * Each of the five click-view fields holds a view that has a listener, so unbind can detach it
   * without going back through the target.
   */
  private View wdmcClickView;

  private View jsValueClickView;

  private View subButClickView;

  private View saveButClickView;

  private View tzxmClickView;

  @UiThread
  public LiHuoDetailActivity_ViewBinding(LiHuoDetailActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiHuoDetailActivity_ViewBinding(final LiHuoDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, because it is needed twice: once to cast into the field and
    // once to attach the listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException with the quoted description if the id is
    // not under source or the view is not of the given class.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    // Found and cast in separate steps so the same View can also get a listener; the description
    // names both field and method for the error message.
    view = Utils.findRequiredView(source, R.id.wdmc, "field 'wdmc' and method 'onClick'");
    target.wdmc = Utils.castView(view, R.id.wdmc, "field 'wdmc'", TextView.class);
    wdmcClickView = view;
    // DebouncingOnClickListener drops a further click that arrives before the pending one is
    // handled. All five listeners call the same target.onClick, so that method must tell the views
    // apart, for example by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.wdbm = Utils.findRequiredViewAsType(source, R.id.wdbm, "field 'wdbm'", TextView.class);
    target.wddz = Utils.findRequiredViewAsType(source, R.id.wddz, "field 'wddz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.js_value, "field 'jsValue' and method 'onClick'");
    target.jsValue = Utils.castView(view, R.id.js_value, "field 'jsValue'", TextView.class);
    jsValueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These RecyclerViews get no adapter or layout manager here; the activity must set them up
    // before they show anything.
    target.zpxqRv = Utils.findRequiredViewAsType(source, R.id.zpxq_rv, "field 'zpxqRv'", RecyclerView.class);
    target.twzqRv = Utils.findRequiredViewAsType(source, R.id.twzq_rv, "field 'twzqRv'", RecyclerView.class);
    target.tyjqRv = Utils.findRequiredViewAsType(source, R.id.tyjq_rv, "field 'tyjqRv'", RecyclerView.class);
    target.kpmqRv = Utils.findRequiredViewAsType(source, R.id.kpmq_rv, "field 'kpmqRv'", RecyclerView.class);
    target.trqqRv = Utils.findRequiredViewAsType(source, R.id.trqq_rv, "field 'trqqRv'", RecyclerView.class);
    target.zpxhRv = Utils.findRequiredViewAsType(source, R.id.zpxh_rv, "field 'zpxhRv'", RecyclerView.class);
    target.qclRv = Utils.findRequiredViewAsType(source, R.id.qcl_rv, "field 'qclRv'", RecyclerView.class);
    target.twzhRv = Utils.findRequiredViewAsType(source, R.id.twzh_rv, "field 'twzhRv'", RecyclerView.class);
    target.tyjhRv = Utils.findRequiredViewAsType(source, R.id.tyjh_rv, "field 'tyjhRv'", RecyclerView.class);
    target.kpmhRv = Utils.findRequiredViewAsType(source, R.id.kpmh_rv, "field 'kpmhRv'", RecyclerView.class);
    target.trqhRv = Utils.findRequiredViewAsType(source, R.id.trqh_rv, "field 'trqhRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sub_but, "field 'subBut' and method 'onClick'");
    target.subBut = Utils.castView(view, R.id.sub_but, "field 'subBut'", Button.class);
    subButClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_but, "field 'saveBut' and method 'onClick'");
    target.saveBut = Utils.castView(view, R.id.save_but, "field 'saveBut'", Button.class);
    saveButClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tzxm, "field 'tzxm' and method 'onClick'");
    target.tzxm = Utils.castView(view, R.id.tzxm, "field 'tzxm'", TextView.class);
    tzxmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fhr = Utils.findRequiredViewAsType(source, R.id.fhr, "field 'fhr'", TextView.class);
    target.fhsj = Utils.findRequiredViewAsType(source, R.id.fhsj, "field 'fhsj'", TextView.class);
    target.fhyj = Utils.findRequiredViewAsType(source, R.id.fhyj, "field 'fhyj'", TextView.class);
    target.spLayout = Utils.findRequiredViewAsType(source, R.id.sp_layout, "field 'spLayout'", LinearLayout.class);
    target.qclLayout = Utils.findRequiredViewAsType(source, R.id.qcl_layout, "field 'qclLayout'", LinearLayout.class);
    target.zpxLayout = Utils.findRequiredViewAsType(source, R.id.zpx_layout, "field 'zpxLayout'", LinearLayout.class);
    target.twzLayout = Utils.findRequiredViewAsType(source, R.id.twz_layout, "field 'twzLayout'", LinearLayout.class);
    target.tyjLayout = Utils.findRequiredViewAsType(source, R.id.tyj_layout, "field 'tyjLayout'", LinearLayout.class);
    target.kpmLayout = Utils.findRequiredViewAsType(source, R.id.kpm_layout, "field 'kpmLayout'", LinearLayout.class);
    target.trqLayout = Utils.findRequiredViewAsType(source, R.id.trq_layout, "field 'trqLayout'", LinearLayout.class);
    // The EditText fields are bound like the other views, with no listener; any reading of their
    // text is left to the activity.
    target.zpxsm = Utils.findRequiredViewAsType(source, R.id.zpxsm, "field 'zpxsm'", EditText.class);
    target.zpxsmLayout = Utils.findRequiredViewAsType(source, R.id.zpxsm_layout, "field 'zpxsmLayout'", LinearLayout.class);
    target.twzsm = Utils.findRequiredViewAsType(source, R.id.twzsm, "field 'twzsm'", EditText.class);
    target.twzsmLayout = Utils.findRequiredViewAsType(source, R.id.twzsm_layout, "field 'twzsmLayout'", LinearLayout.class);
    target.kpmsm = Utils.findRequiredViewAsType(source, R.id.kpmsm, "field 'kpmsm'", EditText.class);
    target.kpmsmLayout = Utils.findRequiredViewAsType(source, R.id.kpmsm_layout, "field 'kpmsmLayout'", LinearLayout.class);
    target.bz = Utils.findRequiredViewAsType(source, R.id.bz, "field 'bz'", EditText.class);
    target.mtzRv = Utils.findRequiredViewAsType(source, R.id.mtz_rv, "field 'mtzRv'", RecyclerView.class);
    target.lfzpxs = Utils.findRequiredViewAsType(source, R.id.lfzpxs, "field 'lfzpxs'", EditText.class);
    target.lfzsm = Utils.findRequiredViewAsType(source, R.id.lfzsm, "field 'lfzsm'", EditText.class);
    target.lfzEdit = Utils.findRequiredViewAsType(source, R.id.lfz_edit, "field 'lfzEdit'", LinearLayout.class);
    target.lfzRv = Utils.findRequiredViewAsType(source, R.id.lfz_rv, "field 'lfzRv'", RecyclerView.class);
    target.lfzLayout = Utils.findRequiredViewAsType(source, R.id.lfz_layout, "field 'lfzLayout'", LinearLayout.class);
    target.bpzclRv = Utils.findRequiredViewAsType(source, R.id.bpzcl_rv, "field 'bpzclRv'", RecyclerView.class);
    target.jpzclRv = Utils.findRequiredViewAsType(source, R.id.jpzcl_rv, "field 'jpzclRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiHuoDetailActivity target = this.target;
    // Because target is cleared below, a second call to unbind throws here instead of failing
    // later on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy is used for the clearing below, while the field is cleared first so the guard
    // above works on the next call.
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.appbar = null;
    target.wdmc = null;
    target.wdbm = null;
    target.wddz = null;
    target.jsValue = null;
    target.zpxqRv = null;
    target.twzqRv = null;
    target.tyjqRv = null;
    target.kpmqRv = null;
    target.trqqRv = null;
    target.zpxhRv = null;
    target.qclRv = null;
    target.twzhRv = null;
    target.tyjhRv = null;
    target.kpmhRv = null;
    target.trqhRv = null;
    target.subBut = null;
    target.saveBut = null;
    target.tzxm = null;
    target.fhr = null;
    target.fhsj = null;
    target.fhyj = null;
    target.spLayout = null;
    target.qclLayout = null;
    target.zpxLayout = null;
    target.twzLayout = null;
    target.tyjLayout = null;
    target.kpmLayout = null;
    target.trqLayout = null;
    target.zpxsm = null;
    target.zpxsmLayout = null;
    target.twzsm = null;
    target.twzsmLayout = null;
    target.kpmsm = null;
    target.kpmsmLayout = null;
    target.bz = null;
    target.mtzRv = null;
    target.lfzpxs = null;
    target.lfzsm = null;
    target.lfzEdit = null;
    target.lfzRv = null;
    target.lfzLayout = null;
    target.bpzclRv = null;
    target.jpzclRv = null;

    // Listeners are removed through this class's own references, since the target's matching
    // fields were already set to null above.
    wdmcClickView.setOnClickListener(null);
    wdmcClickView = null;
    jsValueClickView.setOnClickListener(null);
    jsValueClickView = null;
    subButClickView.setOnClickListener(null);
    subButClickView = null;
    saveButClickView.setOnClickListener(null);
    saveButClickView = null;
    tzxmClickView.setOnClickListener(null);
    tzxmClickView = null;
  }
}
