/*
 * Wires this fragment's layout into its view fields and routes clicks on three of those views to
 * the fragment's single onViewClicked handler. The constructor looks up each id under the given
 * root view, casting to the widget type the field expects, and unbind reverses everything: it
 * clears the fields and detaches the listeners. The instance is one-shot, because unbind can
 * succeed only once.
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

public class LCRYYSFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind sets it to null, and that null is what marks the bindings as
   * already cleared.
   */
  private LCRYYSFragment target;

  /**
   * The three clickable views are kept in these fields so unbind can remove their listeners
   * without looking the ids up again.
   */
  private View lcxmValuesidView;

  private View sjrqValuesView;

  private View saveView;

  /**
   * source must be the root that contains every id below. A missing id or a wrong widget type
   * makes Butterknife throw, and any fields assigned before that point stay set.
   */
  public LCRYYSFragment_ViewBinding(final LCRYYSFragment target, View source) {
    this.target = target;

    View view;
    // Unlike the plain labels around it, this field is the app's own ExpandableTextView, so the
    // layout must use that class for this id.
    target.jzzlyqValues = Utils.findRequiredViewAsType(source, R.id.jzzlyq_values, "field 'jzzlyqValues'", ExpandableTextView.class);
    target.jxsName = Utils.findRequiredViewAsType(source, R.id.jxs_name, "field 'jxsName'", TextView.class);
    target.jxsValues = Utils.findRequiredViewAsType(source, R.id.jxs_values, "field 'jxsValues'", TextView.class);
    target.fygsName = Utils.findRequiredViewAsType(source, R.id.fygs_name, "field 'fygsName'", TextView.class);
    target.fygsValues = Utils.findRequiredViewAsType(source, R.id.fygs_values, "field 'fygsValues'", TextView.class);
    target.fyjrAddress = Utils.findRequiredViewAsType(source, R.id.fyjr_address, "field 'fyjrAddress'", TextView.class);
    target.fyjrValues = Utils.findRequiredViewAsType(source, R.id.fyjr_values, "field 'fyjrValues'", TextView.class);
    target.lcxmName = Utils.findRequiredViewAsType(source, R.id.lcxm_name, "field 'lcxmName'", TextView.class);
    // The view is fetched untyped first because the same object is needed three ways: cast into
    // the field, given a listener, and remembered for unbind.
    view = Utils.findRequiredView(source, R.id.lcxm_valuesid, "field 'lcxmValuesid' and method 'onViewClicked'");
    target.lcxmValuesid = Utils.castView(view, R.id.lcxm_valuesid, "field 'lcxmValuesid'", TextView.class);
    lcxmValuesidView = view;
    // The debouncing listener drops repeat clicks until it re-enables itself. All three listeners
    // call the same onViewClicked, so the fragment has to tell the views apart by the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.zxmdName = Utils.findRequiredViewAsType(source, R.id.zxmd_name, "field 'zxmdName'", TextView.class);
    target.zxmdValues = Utils.findRequiredViewAsType(source, R.id.zxmd_values, "field 'zxmdValues'", TextView.class);
    target.zxrqName = Utils.findRequiredViewAsType(source, R.id.zxrq_name, "field 'zxrqName'", TextView.class);
    target.zxrqValues = Utils.findRequiredViewAsType(source, R.id.zxrq_values, "field 'zxrqValues'", TextView.class);
    target.zxccName = Utils.findRequiredViewAsType(source, R.id.zxcc_name, "field 'zxccName'", TextView.class);
    target.zxccValues = Utils.findRequiredViewAsType(source, R.id.zxcc_values, "field 'zxccValues'", TextView.class);
    target.sjxmName = Utils.findRequiredViewAsType(source, R.id.sjxm_name, "field 'sjxmName'", TextView.class);
    // The three values on the sj rows are editable inputs (EditText), while their name labels and
    // most other values are plain TextViews.
    target.sjxmValues = Utils.findRequiredViewAsType(source, R.id.sjxm_values, "field 'sjxmValues'", EditText.class);
    target.sjdhName = Utils.findRequiredViewAsType(source, R.id.sjdh_name, "field 'sjdhName'", TextView.class);
    target.sjdhValues = Utils.findRequiredViewAsType(source, R.id.sjdh_values, "field 'sjdhValues'", EditText.class);
    target.sjmdName = Utils.findRequiredViewAsType(source, R.id.sjmd_name, "field 'sjmdName'", TextView.class);
    target.sjmdValues = Utils.findRequiredViewAsType(source, R.id.sjmd_values, "field 'sjmdValues'", EditText.class);
    target.sjrqName = Utils.findRequiredViewAsType(source, R.id.sjrq_name, "field 'sjrqName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sjrq_values, "field 'sjrqValues' and method 'onViewClicked'");
    target.sjrqValues = Utils.castView(view, R.id.sjrq_values, "field 'sjrqValues'", TextView.class);
    sjrqValuesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.zxztName = Utils.findRequiredViewAsType(source, R.id.zxzt_name, "field 'zxztName'", TextView.class);
    // This value is a CheckBox, so the fragment reads a checked state here rather than text.
    target.zxztValues = Utils.findRequiredViewAsType(source, R.id.zxzt_values, "field 'zxztValues'", CheckBox.class);
    target.sbPhotos = Utils.findRequiredViewAsType(source, R.id.sb_photos, "field 'sbPhotos'", TextView.class);
    // Each photo section pairs a label with a RecyclerView, and the fragment is left to supply the
    // adapter.
    target.sbPhoneView = Utils.findRequiredViewAsType(source, R.id.sb_phone_view, "field 'sbPhoneView'", RecyclerView.class);
    target.gzffdPhotos = Utils.findRequiredViewAsType(source, R.id.gzffd_photos, "field 'gzffdPhotos'", TextView.class);
    target.gzffdPhoneView = Utils.findRequiredViewAsType(source, R.id.gzffd_phone_view, "field 'gzffdPhoneView'", RecyclerView.class);
    // save is the third and last view bound to onViewClicked.
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled, so a second unbind call reaches
    // the null check and throws instead of clearing things twice.
    LCRYYSFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field to null stops the fragment from holding on to views from the destroyed
    // layout.
    target.jzzlyqValues = null;
    target.jxsName = null;
    target.jxsValues = null;
    target.fygsName = null;
    target.fygsValues = null;
    target.fyjrAddress = null;
    target.fyjrValues = null;
    target.lcxmName = null;
    target.lcxmValuesid = null;
    target.zxmdName = null;
    target.zxmdValues = null;
    target.zxrqName = null;
    target.zxrqValues = null;
    target.zxccName = null;
    target.zxccValues = null;
    target.sjxmName = null;
    target.sjxmValues = null;
    target.sjdhName = null;
    target.sjdhValues = null;
    target.sjmdName = null;
    target.sjmdValues = null;
    target.sjrqName = null;
    target.sjrqValues = null;
    target.zxztName = null;
    target.zxztValues = null;
    target.sbPhotos = null;
    target.sbPhoneView = null;
    target.gzffdPhotos = null;
    target.gzffdPhoneView = null;
    target.save = null;

    // These calls assume the constructor finished, since a view field left unset by an earlier
    // failure would be null here.
    lcxmValuesidView.setOnClickListener(null);
    lcxmValuesidView = null;
    sjrqValuesView.setOnClickListener(null);
    sjrqValuesView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
