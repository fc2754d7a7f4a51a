/*
 * Binds CXZXLJHActivity's toolbar, title, text fields and photo list, and forwards taps on
 * jxs_values, wdmc_values and save to onViewClicked. unbind clears the fields and the three
 * listeners and may be called only once.
 */
package com.lorbeto.wenruishushi.activity.cu_xiao_guan_li;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;

/**
 * Binds CXZXLJHActivity's views and routes their clicks.
 */
public class CXZXLJHActivity_ViewBinding implements Unbinder {
  private CXZXLJHActivity target;

  private View view2131297756;

  private View view2131297757;

  private View view2131297749;

  public CXZXLJHActivity_ViewBinding(CXZXLJHActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CXZXLJHActivity_ViewBinding(final CXZXLJHActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    // The view is found once, cast to TextView for the activity's field and kept in view2131297756
    // so that unbind can remove its listener; a missing id or a wrong type throws.
    view = Utils.findRequiredView(source, R.id.jxs_values, "field 'jxsValues' and method 'onViewClicked'");
    target.jxsValues = Utils.castView(view, R.id.jxs_values, "field 'jxsValues'", TextView.class);
    view2131297756 = view;
    // Repeat taps arriving before the debounced click is re-enabled are dropped. The activity
    // tells the three sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wdmc_values, "field 'wdmcValues' and method 'onViewClicked'");
    target.wdmcValues = Utils.castView(view, R.id.wdmc_values, "field 'wdmcValues'", TextView.class);
    view2131297757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining text fields are looked up by id and type only; they get no click listener.
    target.mddzValues = Utils.findRequiredViewAsType(source, R.id.mddz_values, "field 'mddzValues'", TextView.class);
    target.lsccxzxyfddpsValues = Utils.findRequiredViewAsType(source, R.id.lsccxzxyfddps_values, "field 'lsccxzxyfddpsValues'", EditText.class);
    target.zxdwdpsValues = Utils.findRequiredViewAsType(source, R.id.zxdwdps_values, "field 'zxdwdpsValues'", EditText.class);
    target.zxdldxysqdpsValues = Utils.findRequiredViewAsType(source, R.id.zxdldxysqdps_values, "field 'zxdldxysqdpsValues'", EditText.class);
    target.zxldbzcpmxValues = Utils.findRequiredViewAsType(source, R.id.zxldbzcpmx_values, "field 'zxldbzcpmxValues'", EditText.class);
    target.wzxcxdpsValues = Utils.findRequiredViewAsType(source, R.id.wzxcxdps_values, "field 'wzxcxdpsValues'", EditText.class);
    target.wzxcxcpmxValues = Utils.findRequiredViewAsType(source, R.id.wzxcxcpmx_values, "field 'wzxcxcpmxValues'", EditText.class);
    target.bzValues = Utils.findRequiredViewAsType(source, R.id.bz_values, "field 'bzValues'", EditText.class);
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
    view2131297749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.phone_view, "field 'phoneView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CXZXLJHActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toobarTv = null;
    target.jxsValues = null;
    target.wdmcValues = null;
    target.mddzValues = null;
    target.lsccxzxyfddpsValues = null;
    target.zxdwdpsValues = null;
    target.zxdldxysqdpsValues = null;
    target.zxldbzcpmxValues = null;
    target.wzxcxdpsValues = null;
    target.wzxcxcpmxValues = null;
    target.bzValues = null;
    target.save = null;
    target.phoneView = null;

    // Once the activity's fields are null, the holder fields are the only remaining references to
    // the clicked views, so the listeners are removed through them.
    view2131297756.setOnClickListener(null);
    view2131297756 = null;
    view2131297757.setOnClickListener(null);
    view2131297757 = null;
    view2131297749.setOnClickListener(null);
    view2131297749 = null;
  }
}
