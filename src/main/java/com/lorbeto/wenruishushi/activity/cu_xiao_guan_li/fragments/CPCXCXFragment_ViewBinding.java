/*
 * Binds the views of a CPCXCXFragment layout to that fragment's fields, wires its save button, and
 * undoes both on unbind. The constructor takes the fragment and the root view it was built from.
 * It looks up each required id under that root, casts the result to the type of the matching field
 * and stores it on the fragment. The save view also gets a click listener that calls the
 * fragment's no-argument onViewClicked. unbind must be called once, after the views are no longer
 * needed, to drop those references and detach the listener.
 */
package com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.fragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.view.ExpandableTextView;

import org.angmarch.views.NiceSpinner;

public class CPCXCXFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means this binding has already been
   * released.
   */
  private CPCXCXFragment target;

  /**
   * Keeps the save view so unbind can still reach it and remove its listener after the fragment's
   * own save field has been nulled.
   */
  private View view2131231101;

  /**
   * source must contain every id looked up below. findRequiredViewAsType throws
   * IllegalStateException, naming the field, when an id is absent or the view has the wrong type,
   * so a layout edit that drops or retypes one of these views fails here at bind time.
   */
  public CPCXCXFragment_ViewBinding(final CPCXCXFragment target, View source) {
    this.target = target;

    View view;
    target.jzzlyqName = Utils.findRequiredViewAsType(source, R.id.jzzlyq_name, "field 'jzzlyqName'", TextView.class);
    target.jzzlyqValues = Utils.findRequiredViewAsType(source, R.id.jzzlyq_values, "field 'jzzlyqValues'", ExpandableTextView.class);
    target.jxsName = Utils.findRequiredViewAsType(source, R.id.jxs_name, "field 'jxsName'", TextView.class);
    target.jxsValues = Utils.findRequiredViewAsType(source, R.id.jxs_values, "field 'jxsValues'", TextView.class);
    target.fygsName = Utils.findRequiredViewAsType(source, R.id.fygs_name, "field 'fygsName'", TextView.class);
    target.fygsValues = Utils.findRequiredViewAsType(source, R.id.fygs_values, "field 'fygsValues'", TextView.class);
    target.fyjrAddress = Utils.findRequiredViewAsType(source, R.id.fyjr_address, "field 'fyjrAddress'", TextView.class);
    target.fyjrValues = Utils.findRequiredViewAsType(source, R.id.fyjr_values, "field 'fyjrValues'", TextView.class);
    target.cpmcName = Utils.findRequiredViewAsType(source, R.id.cpmc_name, "field 'cpmcName'", TextView.class);
    // Unlike its neighbours this value view is a NiceSpinner, and the class passed here must match
    // the type declared on the fragment field.
    target.cpmcValues = Utils.findRequiredViewAsType(source, R.id.cpmc_values, "field 'cpmcValues'", NiceSpinner.class);
    target.zxfaName = Utils.findRequiredViewAsType(source, R.id.zxfa_name, "field 'zxfaName'", TextView.class);
    target.zxfaValues = Utils.findRequiredViewAsType(source, R.id.zxfa_values, "field 'zxfaValues'", TextView.class);
    target.qzrqName = Utils.findRequiredViewAsType(source, R.id.qzrq_name, "field 'qzrqName'", TextView.class);
    target.qzrqValues = Utils.findRequiredViewAsType(source, R.id.qzrq_values, "field 'qzrqValues'", TextView.class);
    target.zxddName = Utils.findRequiredViewAsType(source, R.id.zxdd_name, "field 'zxddName'", TextView.class);
    target.zxddValues = Utils.findRequiredViewAsType(source, R.id.zxdd_values, "field 'zxddValues'", TextView.class);
    target.sjztldName = Utils.findRequiredViewAsType(source, R.id.sjztld_name, "field 'sjztldName'", TextView.class);
    // The sjztld and sjdd value views are bound as EditText rather than TextView, so layout and
    // field must both use an editable type.
    target.sjztldValues = Utils.findRequiredViewAsType(source, R.id.sjztld_values, "field 'sjztldValues'", EditText.class);
    target.sjddName = Utils.findRequiredViewAsType(source, R.id.sjdd_name, "field 'sjddName'", TextView.class);
    target.sjddValues = Utils.findRequiredViewAsType(source, R.id.sjdd_values, "field 'sjddValues'", EditText.class);
    target.zxztName = Utils.findRequiredViewAsType(source, R.id.zxzt_name, "field 'zxztName'", TextView.class);
    target.zxztValues = Utils.findRequiredViewAsType(source, R.id.zxzt_values, "field 'zxztValues'", CheckBox.class);
    target.photos = Utils.findRequiredViewAsType(source, R.id.photos, "field 'photos'", TextView.class);
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.phone_view, "field 'phoneView'", RecyclerView.class);
    // Fetched as a plain View first so one reference can be cast into target.save and also kept in
    // view2131231101 for unbind.
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
    view2131231101 = view;
    // The listener captures the final constructor parameter target, not this.target, so clearing
    // the field in unbind does not stop it; only removing the listener does.
    // DebouncingOnClickListener drops a click that arrives before the main thread has run the
    // re-enable callback posted by the previous click, so a fast double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // A lookup failure here throws out of the constructor after the save listener has already been
    // attached.
    target.xxmcValues = Utils.findRequiredViewAsType(source, R.id.xxmc_values, "field 'xxmcValues'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared so the rest of unbind can still reach the
    // fragment.
    CPCXCXFragment target = this.target;
    // A second call throws rather than doing nothing, so each binding allows exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the old view tree be collected while the fragment instance
    // lives on. Any later use of these fields then fails with a NullPointerException.
    target.jzzlyqName = null;
    target.jzzlyqValues = null;
    target.jxsName = null;
    target.jxsValues = null;
    target.fygsName = null;
    target.fygsValues = null;
    target.fyjrAddress = null;
    target.fyjrValues = null;
    target.cpmcName = null;
    target.cpmcValues = null;
    target.zxfaName = null;
    target.zxfaValues = null;
    target.qzrqName = null;
    target.qzrqValues = null;
    target.zxddName = null;
    target.zxddValues = null;
    target.sjztldName = null;
    target.sjztldValues = null;
    target.sjddName = null;
    target.sjddValues = null;
    target.zxztName = null;
    target.zxztValues = null;
    target.photos = null;
    target.phoneView = null;
    target.save = null;
    target.xxmcValues = null;

    // The stored reference is needed because target.save is already null at this point; detaching
    // the listener frees the captured fragment from the view.
    view2131231101.setOnClickListener(null);
    view2131231101 = null;
  }
}
