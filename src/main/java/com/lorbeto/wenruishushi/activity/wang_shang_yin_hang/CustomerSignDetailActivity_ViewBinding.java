/*
 * Binds the views of CustomerSignDetailActivity from a root view and attaches click handling,
 * using ButterKnife's runtime helpers. The constructor looks up each view by id, stores it in the
 * activity's field, and gives two of them a click listener that forwards to the activity's
 * onViewClicked. unbind reverses this: it nulls every field, then detaches both listeners. Calls
 * must go construct, then unbind once.
 */
package com.lorbeto.wenruishushi.activity.wang_shang_yin_hang;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;

public class CustomerSignDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as the sign that bindings were
   * already cleared.
   */
  private CustomerSignDetailActivity target;

  /**
   * The two views that carry click listeners are kept so unbind can detach them later.
   */
  private View view7f0903b3;

  private View view7f090214;

  public CustomerSignDetailActivity_ViewBinding(CustomerSignDetailActivity target) {
    // Uses the window's decor view as root, so the activity's content view must already be set; a
    // missing id makes the required-view lookup throw with the quoted field description.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerSignDetailActivity_ViewBinding(final CustomerSignDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    // The view is fetched untyped first so the same instance can be cast for the field and also
    // kept for its listener.
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
    view7f0903b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same onViewClicked, so the activity has to tell save and
        // hdzpValues apart by the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.khName = Utils.findRequiredViewAsType(source, R.id.khName, "field 'khName'", TextView.class);
    target.rqValues = Utils.findRequiredViewAsType(source, R.id.rq_values, "field 'rqValues'", TextView.class);
    target.shrName = Utils.findRequiredViewAsType(source, R.id.shrName, "field 'shrName'", TextView.class);
    target.cychValues = Utils.findRequiredViewAsType(source, R.id.cych_values, "field 'cychValues'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.yfjeValues = Utils.findRequiredViewAsType(source, R.id.yfje_values, "field 'yfjeValues'", TextView.class);
    target.shdz = Utils.findRequiredViewAsType(source, R.id.shdz, "field 'shdz'", TextView.class);
    target.dhdzValues = Utils.findRequiredViewAsType(source, R.id.dhdz_values, "field 'dhdzValues'", TextView.class);
    target.hzhValues = Utils.findRequiredViewAsType(source, R.id.hzh_values, "field 'hzhValues'", TextView.class);
    target.pssmcValues = Utils.findRequiredViewAsType(source, R.id.pssmc_values, "field 'pssmcValues'", TextView.class);
    target.dhddValues = Utils.findRequiredViewAsType(source, R.id.dhdd_values, "field 'dhddValues'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hdzp_values, "field 'hdzpValues' and method 'onViewClicked'");
    target.hdzpValues = Utils.castView(view, R.id.hdzp_values, "field 'hdzpValues'", ImageView.class);
    view7f090214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cpView = Utils.findRequiredViewAsType(source, R.id.cp_view, "field 'cpView'", RecyclerView.class);
    target.zlView = Utils.findRequiredViewAsType(source, R.id.zl_view, "field 'zlView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CustomerSignDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind throws rather than touching the activity
    // again.
    this.target = null;

    target.toobarTv = null;
    target.save = null;
    target.toolbar = null;
    target.khName = null;
    target.rqValues = null;
    target.shrName = null;
    target.cychValues = null;
    target.phone = null;
    target.yfjeValues = null;
    target.shdz = null;
    target.dhdzValues = null;
    target.hzhValues = null;
    target.pssmcValues = null;
    target.dhddValues = null;
    target.hdzpValues = null;
    target.cpView = null;
    target.zlView = null;

    // Removing the listeners stops these views holding the anonymous listeners, which capture
    // target.
    view7f0903b3.setOnClickListener(null);
    view7f0903b3 = null;
    view7f090214.setOnClickListener(null);
    view7f090214 = null;
  }
}
