/*
 * Binds the views of a CPCXYSFragment layout to that fragment's fields, hooks its save button to
 * the fragment's no-argument onViewClicked, and releases both in unbind. Construction walks a
 * fixed list of ids under the given root view, casting each found view into the matching fragment
 * field. Only the save view gets a listener, and it is remembered separately so it can be detached
 * later. unbind must run exactly once to clear the fields and the listener.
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

public class CPCXYSFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value signals the bindings were already
   * cleared.
   */
  private CPCXYSFragment target;

  /**
   * Separate handle on the save view, needed because unbind nulls target.save before detaching the
   * click listener.
   */
  private View view2131231101;

  /**
   * Each lookup below requires its id to exist under source with a compatible type; otherwise
   * IllegalStateException is thrown, with the quoted field name in the message, and the fields
   * after it stay unassigned.
   */
  public CPCXYSFragment_ViewBinding(final CPCXYSFragment target, View source) {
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
    // The cast class must agree with the fragment field's type; here that is NiceSpinner rather
    // than TextView.
    target.cpmcValues = Utils.findRequiredViewAsType(source, R.id.cpmc_values, "field 'cpmcValues'", NiceSpinner.class);
    target.zxfaName = Utils.findRequiredViewAsType(source, R.id.zxfa_name, "field 'zxfaName'", TextView.class);
    target.zxfaValues = Utils.findRequiredViewAsType(source, R.id.zxfa_values, "field 'zxfaValues'", TextView.class);
    target.qzrqName = Utils.findRequiredViewAsType(source, R.id.qzrq_name, "field 'qzrqName'", TextView.class);
    target.qzrqValues = Utils.findRequiredViewAsType(source, R.id.qzrq_values, "field 'qzrqValues'", TextView.class);
    target.zxddName = Utils.findRequiredViewAsType(source, R.id.zxdd_name, "field 'zxddName'", TextView.class);
    target.zxddValues = Utils.findRequiredViewAsType(source, R.id.zxdd_values, "field 'zxddValues'", TextView.class);
    target.sjztldName = Utils.findRequiredViewAsType(source, R.id.sjztld_name, "field 'sjztldName'", TextView.class);
    // sjztld and sjdd values are EditText while the other value fields are TextView,
    // ExpandableTextView or CheckBox.
    target.sjztldValues = Utils.findRequiredViewAsType(source, R.id.sjztld_values, "field 'sjztldValues'", EditText.class);
    target.sjddName = Utils.findRequiredViewAsType(source, R.id.sjdd_name, "field 'sjddName'", TextView.class);
    target.sjddValues = Utils.findRequiredViewAsType(source, R.id.sjdd_values, "field 'sjddValues'", EditText.class);
    target.zxztName = Utils.findRequiredViewAsType(source, R.id.zxzt_name, "field 'zxztName'", TextView.class);
    target.zxztValues = Utils.findRequiredViewAsType(source, R.id.zxzt_values, "field 'zxztValues'", CheckBox.class);
    target.photos = Utils.findRequiredViewAsType(source, R.id.photos, "field 'photos'", TextView.class);
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.phone_view, "field 'phoneView'", RecyclerView.class);
    // The same View reference is cast into target.save and also kept in view2131231101 so unbind
    // can still reach it.
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
    view2131231101 = view;
    // Because the anonymous class holds the constructor's final target parameter, it keeps the
    // fragment reachable until the listener is removed in unbind. Repeat clicks that land before
    // the previous click's posted re-enable runs are ignored, so onViewClicked fires once per
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // Bound after the save listener is set, so a missing xxmc_values view throws with that
    // listener already attached.
    target.xxmcValues = Utils.findRequiredViewAsType(source, R.id.xxmc_values, "field 'xxmcValues'", TextView.class);
  }

  @Override
  public void unbind() {
    // Local copy lets the fields below be cleared after this.target is set to null.
    CPCXYSFragment target = this.target;
    // Guards against a double unbind; the second call throws instead of being a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field stops the fragment from holding the released view tree.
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

    // Uses the stored view because target.save is already null here; removing the listener drops
    // the fragment captured by the anonymous class.
    view2131231101.setOnClickListener(null);
    view2131231101 = null;
  }
}
