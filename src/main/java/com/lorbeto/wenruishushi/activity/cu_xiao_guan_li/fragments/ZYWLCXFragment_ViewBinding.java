/*
 * Wires a ZYWLCXFragment to its layout by finding views by id in a source view and assigning them
 * to the fragment's fields, covering name and value pairs, a NiceSpinner, three EditText inputs, a
 * CheckBox and a RecyclerView. The save view's click calls the fragment's onViewClicked through a
 * debounced listener. Three more fields, xxmcValues, zxddValues and sjddValues, are bound only
 * after that listener is attached. unbind, allowed once, nulls all these fields and removes the
 * listener.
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

public class ZYWLCXFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is the check that rejects a second unbind.
   */
  private ZYWLCXFragment target;

  /**
   * Keeps the save view so its listener can be removed after target.save has been nulled.
   */
  private View view7f0903b3;

  /**
   * All lookups run here, so the layout must contain every id used in this constructor, including
   * the three bound at its end.
   */
  public ZYWLCXFragment_ViewBinding(final ZYWLCXFragment target, View source) {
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
    // wlxmName is filled from the view with id wlmc_name, the same prefix as wlmcValuesid on the
    // next line, not from an id spelled like the field.
    target.wlxmName = Utils.findRequiredViewAsType(source, R.id.wlmc_name, "field 'wlxmName'", TextView.class);
    // The lookup throws unless the view under wlmc_valuesid is a NiceSpinner.
    target.wlmcValuesid = Utils.findRequiredViewAsType(source, R.id.wlmc_valuesid, "field 'wlmcValuesid'", NiceSpinner.class);
    target.wlggName = Utils.findRequiredViewAsType(source, R.id.wlgg_name, "field 'wlggName'", TextView.class);
    target.wlggValues = Utils.findRequiredViewAsType(source, R.id.wlgg_values, "field 'wlggValues'", TextView.class);
    target.ghslName = Utils.findRequiredViewAsType(source, R.id.ghsl_name, "field 'ghslName'", TextView.class);
    target.ghslValues = Utils.findRequiredViewAsType(source, R.id.ghsl_values, "field 'ghslValues'", TextView.class);
    target.djName = Utils.findRequiredViewAsType(source, R.id.dj_name, "field 'djName'", TextView.class);
    target.djValues = Utils.findRequiredViewAsType(source, R.id.dj_values, "field 'djValues'", TextView.class);
    target.jtzxfaName = Utils.findRequiredViewAsType(source, R.id.jtzxfa_name, "field 'jtzxfaName'", TextView.class);
    target.jtzxfaValues = Utils.findRequiredViewAsType(source, R.id.jtzxfa_values, "field 'jtzxfaValues'", TextView.class);
    target.sjggName = Utils.findRequiredViewAsType(source, R.id.sjgg_name, "field 'sjggName'", TextView.class);
    // sjggValues, sjslValues and sjdjValues are EditText inputs, while the matching wlgg, ghsl and
    // dj value views are TextViews.
    target.sjggValues = Utils.findRequiredViewAsType(source, R.id.sjgg_values, "field 'sjggValues'", EditText.class);
    target.sjslName = Utils.findRequiredViewAsType(source, R.id.sjsl_name, "field 'sjslName'", TextView.class);
    target.sjslValues = Utils.findRequiredViewAsType(source, R.id.sjsl_values, "field 'sjslValues'", EditText.class);
    target.sjdjName = Utils.findRequiredViewAsType(source, R.id.sjdj_name, "field 'sjdjName'", TextView.class);
    target.sjdjValues = Utils.findRequiredViewAsType(source, R.id.sjdj_values, "field 'sjdjValues'", EditText.class);
    target.zxztName = Utils.findRequiredViewAsType(source, R.id.zxzt_name, "field 'zxztName'", TextView.class);
    target.zxztValues = Utils.findRequiredViewAsType(source, R.id.zxzt_values, "field 'zxztValues'", CheckBox.class);
    // The photo label and list here use the sb_photos and sb_phone_view ids, and fill sbPhotos and
    // sbPhoneView rather than photos and phoneView.
    target.sbPhotos = Utils.findRequiredViewAsType(source, R.id.sb_photos, "field 'sbPhotos'", TextView.class);
    target.sbPhoneView = Utils.findRequiredViewAsType(source, R.id.sb_phone_view, "field 'sbPhoneView'", RecyclerView.class);
    // Fetched without a type so that one reference can both fill target.save after the cast and be
    // kept in view7f0903b3 for unbind.
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
    view7f0903b3 = view;
    // The listener captures the final target parameter, so it keeps reaching the fragment until
    // unbind removes it. Taps are ignored until the re-enable step posted by the debouncing class
    // has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    // These lookups run after the listener is attached. If one of these ids is missing,
    // construction throws with save already wired and all earlier fields already set.
    target.xxmcValues = Utils.findRequiredViewAsType(source, R.id.xxmc_values, "field 'xxmcValues'", TextView.class);
    target.zxddValues = Utils.findRequiredViewAsType(source, R.id.zxdd_values, "field 'zxddValues'", TextView.class);
    // sjddValues is bound as an EditText, but zxddValues just above is a TextView.
    target.sjddValues = Utils.findRequiredViewAsType(source, R.id.sjdd_values, "field 'sjddValues'", EditText.class);
  }

  @Override
  public void unbind() {
    ZYWLCXFragment target = this.target;
    // The first call nulls this.target just below, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all fields set by the constructor, including the three bound after the listener, so
    // the fragment drops every view of the released layout.
    target.jzzlyqName = null;
    target.jzzlyqValues = null;
    target.jxsName = null;
    target.jxsValues = null;
    target.fygsName = null;
    target.fygsValues = null;
    target.fyjrAddress = null;
    target.fyjrValues = null;
    target.wlxmName = null;
    target.wlmcValuesid = null;
    target.wlggName = null;
    target.wlggValues = null;
    target.ghslName = null;
    target.ghslValues = null;
    target.djName = null;
    target.djValues = null;
    target.jtzxfaName = null;
    target.jtzxfaValues = null;
    target.sjggName = null;
    target.sjggValues = null;
    target.sjslName = null;
    target.sjslValues = null;
    target.sjdjName = null;
    target.sjdjValues = null;
    target.zxztName = null;
    target.zxztValues = null;
    target.sbPhotos = null;
    target.sbPhoneView = null;
    target.save = null;
    target.xxmcValues = null;
    target.zxddValues = null;
    target.sjddValues = null;

    // Removing the listener cuts the last link from the save view back to the fragment, then the
    // stored view is released.
    view7f0903b3.setOnClickListener(null);
    view7f0903b3 = null;
  }
}
