/*
 * Connects DaoGouHuiZhiFragment's fields to the views of its form layout and sends clicks on the
 * date, outlets, jxs, hssqgz value and submit views to the fragment's single onViewClicked
 * handler. Every lookup goes through the layout passed to the constructor and throws an
 * IllegalStateException naming the field when an id is absent or the view has another class. The
 * five clickable views are also kept in this object, so unbind, which can run only once, can clear
 * the fragment's fields and then detach their listeners.
 */
package com.lorbeto.wenruishushi.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;

import org.angmarch.views.NiceSpinner;

public class DaoGouHuiZhiFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null here marks the bindings as already cleared.
   */
  private DaoGouHuiZhiFragment target;

  /**
   * The five View fields mirror the clickable fragment fields; they exist so unbind can reach
   * those views after the fragment's references are gone.
   */
  private View dateValuesView;

  private View outletsValuesView;

  private View jxsValuesView;

  private View hssqgzValueView;

  private View submitBtnView;

  public DaoGouHuiZhiFragment_ViewBinding(final DaoGouHuiZhiFragment target, View source) {
    this.target = target;

    target.shyjValues = Utils.findRequiredViewAsType(source, R.id.shyj_values, "field 'shyjValues'", TextView.class);
    // Reused for each clickable view: find it untyped, cast it into the fragment field, remember
    // it here, then attach a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.date_values, "field 'dateValues' and method 'onViewClicked'");
    target.dateValues = Utils.castView(view, R.id.date_values, "field 'dateValues'", TextView.class);
    dateValuesView = view;
    // Each listener captures the final target parameter and forwards the clicked view; because all
    // five share onViewClicked, the view passed in is what separates them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.outlets_values, "field 'outletsValues' and method 'onViewClicked'");
    target.outletsValues = Utils.castView(view, R.id.outlets_values, "field 'outletsValues'", TextView.class);
    outletsValuesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.addressValues = Utils.findRequiredViewAsType(source, R.id.address_values, "field 'addressValues'", TextView.class);
    // A NiceSpinner from a library outside the platform; a layout declaring another class under
    // name_values fails at this cast.
    target.nameValues = Utils.findRequiredViewAsType(source, R.id.name_values, "field 'nameValues'", NiceSpinner.class);
    target.phoneValue = Utils.findRequiredViewAsType(source, R.id.phone_value, "field 'phoneValue'", TextView.class);
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.phone_view, "field 'phoneView'", RecyclerView.class);
    // The three editable amounts are this one, jrflMoneyValue and sjposxseValue; the neighbouring
    // labels and values are plain TextViews.
    target.moneyValue = Utils.findRequiredViewAsType(source, R.id.money_value, "field 'moneyValue'", EditText.class);
    view = Utils.findRequiredView(source, R.id.jxs_values, "field 'jxsValues' and method 'onViewClicked'");
    target.jxsValues = Utils.castView(view, R.id.jxs_values, "field 'jxsValues'", TextView.class);
    jxsValuesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.btcqMoneyValue = Utils.findRequiredViewAsType(source, R.id.btcq_moneyValue, "field 'btcqMoneyValue'", TextView.class);
    target.jrflMoneyValue = Utils.findRequiredViewAsType(source, R.id.jrfl_moneyValue, "field 'jrflMoneyValue'", EditText.class);
    target.rmgzValue = Utils.findRequiredViewAsType(source, R.id.rmgz_value, "field 'rmgzValue'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.jxsName = Utils.findRequiredViewAsType(source, R.id.jxs_name, "field 'jxsName'", TextView.class);
    target.outletsName = Utils.findRequiredViewAsType(source, R.id.outlets_name, "field 'outletsName'", TextView.class);
    target.outletsAddress = Utils.findRequiredViewAsType(source, R.id.outlets_address, "field 'outletsAddress'", TextView.class);
    target.daogouName = Utils.findRequiredViewAsType(source, R.id.daogou_name, "field 'daogouName'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    // bymb, cqts, yxscts, sjposxse and hssqgz each come as a name view plus a separate Value view
    // under a second id.
    target.bymb = Utils.findRequiredViewAsType(source, R.id.bymb, "field 'bymb'", TextView.class);
    target.bymbValue = Utils.findRequiredViewAsType(source, R.id.bymb_value, "field 'bymbValue'", TextView.class);
    target.cqts = Utils.findRequiredViewAsType(source, R.id.cqts, "field 'cqts'", TextView.class);
    target.cqtsValue = Utils.findRequiredViewAsType(source, R.id.cqts_value, "field 'cqtsValue'", TextView.class);
    target.yxscts = Utils.findRequiredViewAsType(source, R.id.yxscts, "field 'yxscts'", TextView.class);
    target.yxsctsValue = Utils.findRequiredViewAsType(source, R.id.yxscts_value, "field 'yxsctsValue'", TextView.class);
    target.sjposxse = Utils.findRequiredViewAsType(source, R.id.sjposxse, "field 'sjposxse'", TextView.class);
    target.sjposxseValue = Utils.findRequiredViewAsType(source, R.id.sjposxse_value, "field 'sjposxseValue'", EditText.class);
    target.hssqgz = Utils.findRequiredViewAsType(source, R.id.hssqgz, "field 'hssqgz'", TextView.class);
    // hssqgzValue is a TextView yet takes clicks, unlike its neighbours, so it gets a listener and
    // a kept reference like the other four.
    view = Utils.findRequiredView(source, R.id.hssqgz_value, "field 'hssqgzValue' and method 'onViewClicked'");
    target.hssqgzValue = Utils.castView(view, R.id.hssqgz_value, "field 'hssqgzValue'", TextView.class);
    hssqgzValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.btcqMoney = Utils.findRequiredViewAsType(source, R.id.btcq_money, "field 'btcqMoney'", TextView.class);
    target.zxqkName = Utils.findRequiredViewAsType(source, R.id.zxqk_name, "field 'zxqkName'", TextView.class);
    target.jrflMoney = Utils.findRequiredViewAsType(source, R.id.jrfl_money, "field 'jrflMoney'", TextView.class);
    target.photos = Utils.findRequiredViewAsType(source, R.id.photos, "field 'photos'", TextView.class);
    target.fljphotos = Utils.findRequiredViewAsType(source, R.id.fljphotos, "field 'fljphotos'", TextView.class);
    target.fljphoneView = Utils.findRequiredViewAsType(source, R.id.fljphone_view, "field 'fljphoneView'", RecyclerView.class);
    // Submit is bound last, so a missing or mistyped id anywhere earlier aborts binding before any
    // submit listener exists.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DaoGouHuiZhiFragment target = this.target;
    // Guarding on target turns a second unbind into an IllegalStateException instead of a
    // NullPointerException on the fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so the guard still holds if a later step
    // throws.
    this.target = null;

    // All thirty-six fields are cleared so the fragment no longer keeps these views alive through
    // them.
    target.shyjValues = null;
    target.dateValues = null;
    target.outletsValues = null;
    target.addressValues = null;
    target.nameValues = null;
    target.phoneValue = null;
    target.phoneView = null;
    target.moneyValue = null;
    target.jxsValues = null;
    target.btcqMoneyValue = null;
    target.jrflMoneyValue = null;
    target.rmgzValue = null;
    target.date = null;
    target.jxsName = null;
    target.outletsName = null;
    target.outletsAddress = null;
    target.daogouName = null;
    target.phone = null;
    target.bymb = null;
    target.bymbValue = null;
    target.cqts = null;
    target.cqtsValue = null;
    target.yxscts = null;
    target.yxsctsValue = null;
    target.sjposxse = null;
    target.sjposxseValue = null;
    target.hssqgz = null;
    target.hssqgzValue = null;
    target.money = null;
    target.btcqMoney = null;
    target.zxqkName = null;
    target.jrflMoney = null;
    target.photos = null;
    target.fljphotos = null;
    target.fljphoneView = null;
    target.submitBtn = null;

    // Listeners are removed after the fields, each followed by nulling the kept reference; the
    // listeners capture target, so leaving them in place would tie the fragment to views that
    // might outlive it.
    dateValuesView.setOnClickListener(null);
    dateValuesView = null;
    outletsValuesView.setOnClickListener(null);
    outletsValuesView = null;
    jxsValuesView.setOnClickListener(null);
    jxsValuesView = null;
    hssqgzValueView.setOnClickListener(null);
    hssqgzValueView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
