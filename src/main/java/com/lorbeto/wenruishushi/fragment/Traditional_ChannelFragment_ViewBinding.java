/*
 * Connects a Traditional_ChannelFragment to its inflated layout, filling thirteen fields with
 * seven text views, two edit texts, a RecyclerView, two check boxes and a button. Only
 * outlets_values, jxs_values and submit_btn get click listeners, each forwarding to the fragment's
 * onViewClicked. Those three views are also kept here so unbind can detach them. unbind nulls
 * every field and listener and throws if the binding was already cleared.
 */
package com.lorbeto.wenruishushi.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;

public class Traditional_ChannelFragment_ViewBinding implements Unbinder {
  private Traditional_ChannelFragment target;

  /**
   * Kept only so unbind can clear the listener on outlets_values.
   */
  private View view2131297741;

  private View view2131297476;

  private View view2131297397;

  public Traditional_ChannelFragment_ViewBinding(final Traditional_ChannelFragment target,
      View source) {
    this.target = target;

    View view;
    // Plain lookups like this one throw at bind time if the id is missing or the view has another
    // class, so every listed view must exist in the layout.
    target.shyjValues = Utils.findRequiredViewAsType(source, R.id.shyj_values, "field 'shyjValues'", TextView.class);
    view = Utils.findRequiredView(source, R.id.outlets_values, "field 'outletsValues' and method 'onViewClicked'");
    target.outletsValues = Utils.castView(view, R.id.outlets_values, "field 'outletsValues'", TextView.class);
    view2131297741 = view;
    // Passes the clicked view itself, so onViewClicked receives the same view that is stored in
    // the fragment's field and can tell the three sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addressValues = Utils.findRequiredViewAsType(source, R.id.address_values, "field 'addressValues'", TextView.class);
    target.quantityValues = Utils.findRequiredViewAsType(source, R.id.quantity_values, "field 'quantityValues'", TextView.class);
    target.specValues = Utils.findRequiredViewAsType(source, R.id.spec_values, "field 'specValues'", TextView.class);
    // Typed as EditText, so the layout element with this id must be an EditText or a subclass of
    // it, or binding fails.
    target.actualQuantityValues = Utils.findRequiredViewAsType(source, R.id.actual_quantity_values, "field 'actualQuantityValues'", EditText.class);
    target.actualSpecValues = Utils.findRequiredViewAsType(source, R.id.actual_spec_values, "field 'actualSpecValues'", EditText.class);
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.phone_view, "field 'phoneView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.jxs_values, "field 'jxsValues' and method 'onViewClicked'");
    target.jxsValues = Utils.castView(view, R.id.jxs_values, "field 'jxsValues'", TextView.class);
    view2131297476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", CheckBox.class);
    target.ystxState = Utils.findRequiredViewAsType(source, R.id.ystx_state, "field 'ystxState'", CheckBox.class);
    target.sysfys = Utils.findRequiredViewAsType(source, R.id.sysfys, "field 'sysfys'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    view2131297397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Traditional_ChannelFragment target = this.target;
    // A second unbind call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shyjValues = null;
    target.outletsValues = null;
    target.addressValues = null;
    target.quantityValues = null;
    target.specValues = null;
    target.actualQuantityValues = null;
    target.actualSpecValues = null;
    target.phoneView = null;
    target.jxsValues = null;
    target.state = null;
    target.ystxState = null;
    target.sysfys = null;
    target.submitBtn = null;

    // Clearing the listeners stops the anonymous listeners, which capture the fragment, from
    // keeping it reachable through these views.
    view2131297741.setOnClickListener(null);
    view2131297741 = null;
    view2131297476.setOnClickListener(null);
    view2131297476 = null;
    view2131297397.setOnClickListener(null);
    view2131297397 = null;
  }
}
