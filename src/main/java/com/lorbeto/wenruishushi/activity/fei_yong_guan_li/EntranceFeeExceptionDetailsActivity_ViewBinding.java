/*
 * Connects the views of the EntranceFeeExceptionDetailsActivity layout to that activity's fields
 * and sends clicks on two of them to its onViewClicked method. The one-argument constructor passes
 * the window's decor view as the root to the two-argument one. That constructor looks up each
 * required view by id, casts it to the field's type and stores it on the target. The submit_but
 * and add_cp_zp views are also kept in this binding's own fields, so unbind can detach their click
 * listeners. unbind clears everything it set and works only once.
 */
package com.lorbeto.wenruishushi.activity.fei_yong_guan_li;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;

public class EntranceFeeExceptionDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null here marks the binding as already cleared.
   */
  private EntranceFeeExceptionDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener attached below.
   */
  private View submitButView;

  private View addCpZpView;

  public EntranceFeeExceptionDetailsActivity_ViewBinding(
      EntranceFeeExceptionDetailsActivity target) {
    // Searching from the decor view covers the whole window, so the activity's content view must
    // already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public EntranceFeeExceptionDetailsActivity_ViewBinding(final EntranceFeeExceptionDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view is not a
    // TextView; the quoted text names the field in that error message.
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    // Looked up as a plain View first because this one view serves both a field and a click
    // handler; the typed cast follows on the next line.
    view = Utils.findRequiredView(source, R.id.submit_but, "field 'submitBut' and method 'onViewClicked'");
    target.submitBut = Utils.castView(view, R.id.submit_but, "field 'submitBut'", ImageView.class);
    submitButView = view;
    // The debouncing listener drops rapid repeat clicks before calling doClick, so onViewClicked
    // is not fired several times by one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views call the same method, so onViewClicked must tell them apart from
        // the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.shyjValues = Utils.findRequiredViewAsType(source, R.id.shyj_values, "field 'shyjValues'", TextView.class);
    target.shrValues = Utils.findRequiredViewAsType(source, R.id.shr_values, "field 'shrValues'", TextView.class);
    target.dqbzValues = Utils.findRequiredViewAsType(source, R.id.dqbz_values, "field 'dqbzValues'", TextView.class);
    target.jxsName = Utils.findRequiredViewAsType(source, R.id.jxs_name, "field 'jxsName'", TextView.class);
    target.jxsValues = Utils.findRequiredViewAsType(source, R.id.jxs_values, "field 'jxsValues'", TextView.class);
    target.outletsName = Utils.findRequiredViewAsType(source, R.id.outlets_name, "field 'outletsName'", TextView.class);
    target.outletsValues = Utils.findRequiredViewAsType(source, R.id.outlets_values, "field 'outletsValues'", TextView.class);
    target.outletsAddress = Utils.findRequiredViewAsType(source, R.id.outlets_address, "field 'outletsAddress'", TextView.class);
    target.addressValues = Utils.findRequiredViewAsType(source, R.id.address_values, "field 'addressValues'", TextView.class);
    target.ysyfId = Utils.findRequiredViewAsType(source, R.id.ysyf_id, "field 'ysyfId'", TextView.class);
    target.ysyfValues = Utils.findRequiredViewAsType(source, R.id.ysyf_values, "field 'ysyfValues'", TextView.class);
    target.htPhoneView = Utils.findRequiredViewAsType(source, R.id.htPhone_view, "field 'htPhoneView'", RecyclerView.class);
    target.fpPhoneView = Utils.findRequiredViewAsType(source, R.id.fpPhone_view, "field 'fpPhoneView'", RecyclerView.class);
    target.shdPhoneView = Utils.findRequiredViewAsType(source, R.id.shdPhone_view, "field 'shdPhoneView'", RecyclerView.class);
    target.yssxValues = Utils.findRequiredViewAsType(source, R.id.yssx_values, "field 'yssxValues'", TextView.class);
    target.jdzlName = Utils.findRequiredViewAsType(source, R.id.jdzl_name, "field 'jdzlName'", TextView.class);
    target.jdzlLayout = Utils.findRequiredViewAsType(source, R.id.jdzl_layout, "field 'jdzlLayout'", LinearLayout.class);
    target.shdName = Utils.findRequiredViewAsType(source, R.id.shd_name, "field 'shdName'", TextView.class);
    target.shdLayout = Utils.findRequiredViewAsType(source, R.id.shd_layout, "field 'shdLayout'", LinearLayout.class);
    target.sytName = Utils.findRequiredViewAsType(source, R.id.syt_name, "field 'sytName'", TextView.class);
    target.sytLayout = Utils.findRequiredViewAsType(source, R.id.syt_layout, "field 'sytLayout'", LinearLayout.class);
    target.yszpLayout = Utils.findRequiredViewAsType(source, R.id.yszp_layout, "field 'yszpLayout'", LinearLayout.class);
    // Same field-plus-click pattern as submit_but, with the view kept in addCpZpView for unbind.
    view = Utils.findRequiredView(source, R.id.add_cp_zp, "field 'addCpZp' and method 'onViewClicked'");
    target.addCpZp = Utils.castView(view, R.id.add_cp_zp, "field 'addCpZp'", LinearLayout.class);
    addCpZpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sqpfPhoneView = Utils.findRequiredViewAsType(source, R.id.sqpfPhone_view, "field 'sqpfPhoneView'", RecyclerView.class);
    target.sqpfLayout = Utils.findRequiredViewAsType(source, R.id.sqpf_layout, "field 'sqpfLayout'", LinearLayout.class);
    target.posPhoneView = Utils.findRequiredViewAsType(source, R.id.posPhone_view, "field 'posPhoneView'", RecyclerView.class);
    target.posLayout = Utils.findRequiredViewAsType(source, R.id.pos_layout, "field 'posLayout'", LinearLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", CheckBox.class);
    target.sfbxys = Utils.findRequiredViewAsType(source, R.id.sfbxys, "field 'sfbxys'", TextView.class);
  }

  @Override
  public void unbind() {
    EntranceFeeExceptionDetailsActivity target = this.target;
    // A second unbind call ends here with an exception instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later call fail the guard above.
    this.target = null;

    // After this point every bound field on the activity reads null, so code that runs after
    // unbind must not touch them.
    target.toobarTv = null;
    target.submitBut = null;
    target.toolbar = null;
    target.shyjValues = null;
    target.shrValues = null;
    target.dqbzValues = null;
    target.jxsName = null;
    target.jxsValues = null;
    target.outletsName = null;
    target.outletsValues = null;
    target.outletsAddress = null;
    target.addressValues = null;
    target.ysyfId = null;
    target.ysyfValues = null;
    target.htPhoneView = null;
    target.fpPhoneView = null;
    target.shdPhoneView = null;
    target.yssxValues = null;
    target.jdzlName = null;
    target.jdzlLayout = null;
    target.shdName = null;
    target.shdLayout = null;
    target.sytName = null;
    target.sytLayout = null;
    target.yszpLayout = null;
    target.addCpZp = null;
    target.sqpfPhoneView = null;
    target.sqpfLayout = null;
    target.posPhoneView = null;
    target.posLayout = null;
    target.state = null;
    target.sfbxys = null;

    // The anonymous listeners hold the target, so detaching them stops the views from keeping the
    // activity reachable.
    submitButView.setOnClickListener(null);
    submitButView = null;
    addCpZpView.setOnClickListener(null);
    addCpZpView = null;
  }
}
