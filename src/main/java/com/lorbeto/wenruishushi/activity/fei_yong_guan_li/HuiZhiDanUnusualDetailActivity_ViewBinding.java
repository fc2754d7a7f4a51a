/*
 * Binds HuiZhiDanUnusualDetailActivity's views by id into its fields, wires the submit_btn click
 * to the activity's onViewClicked, and undoes both on unbind. Lookups go through ButterKnife's
 * required-view helpers, so a missing id or a mismatched widget type stops binding with an
 * exception. The button is kept in a field because unbind must remove its listener, while the
 * other views only need their fields nulled.
 */
package com.lorbeto.wenruishushi.activity.fei_yong_guan_li;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;

public class HuiZhiDanUnusualDetailActivity_ViewBinding implements Unbinder {
  private HuiZhiDanUnusualDetailActivity target;

  /**
   * Kept only so unbind can detach the click listener set on the submit button.
   */
  private View view7f090471;

  public HuiZhiDanUnusualDetailActivity_ViewBinding(HuiZhiDanUnusualDetailActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listener captures it to reach onViewClicked.
   */
  public HuiZhiDanUnusualDetailActivity_ViewBinding(final HuiZhiDanUnusualDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.outletsValues = Utils.findRequiredViewAsType(source, R.id.outlets_values, "field 'outletsValues'", TextView.class);
    target.addressValues = Utils.findRequiredViewAsType(source, R.id.address_values, "field 'addressValues'", TextView.class);
    target.nameValues = Utils.findRequiredViewAsType(source, R.id.name_values, "field 'nameValues'", TextView.class);
    target.phoneValue = Utils.findRequiredViewAsType(source, R.id.phone_value, "field 'phoneValue'", TextView.class);
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.phone_view, "field 'phoneView'", RecyclerView.class);
    // Some value views are EditText rather than TextView, and the class passed here must match the
    // widget in the layout or the lookup fails.
    target.moneyValue = Utils.findRequiredViewAsType(source, R.id.money_value, "field 'moneyValue'", EditText.class);
    target.shyjValues = Utils.findRequiredViewAsType(source, R.id.shyj_values, "field 'shyjValues'", TextView.class);
    target.btcqMoneyValue = Utils.findRequiredViewAsType(source, R.id.btcq_moneyValue, "field 'btcqMoneyValue'", TextView.class);
    target.jrflMoneyValue = Utils.findRequiredViewAsType(source, R.id.jrfl_moneyValue, "field 'jrflMoneyValue'", EditText.class);
    target.rmgzValue = Utils.findRequiredViewAsType(source, R.id.rmgzValue, "field 'rmgzValue'", TextView.class);
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.shyjName = Utils.findRequiredViewAsType(source, R.id.shyj_name, "field 'shyjName'", TextView.class);
    target.outletsName = Utils.findRequiredViewAsType(source, R.id.outlets_name, "field 'outletsName'", TextView.class);
    target.outletsAddress = Utils.findRequiredViewAsType(source, R.id.outlets_address, "field 'outletsAddress'", TextView.class);
    target.daogouName = Utils.findRequiredViewAsType(source, R.id.daogou_name, "field 'daogouName'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.bymb = Utils.findRequiredViewAsType(source, R.id.bymb, "field 'bymb'", TextView.class);
    target.bymbValue = Utils.findRequiredViewAsType(source, R.id.bymb_value, "field 'bymbValue'", TextView.class);
    target.cqts = Utils.findRequiredViewAsType(source, R.id.cqts, "field 'cqts'", TextView.class);
    target.cqtsValue = Utils.findRequiredViewAsType(source, R.id.cqts_value, "field 'cqtsValue'", TextView.class);
    target.yxscts = Utils.findRequiredViewAsType(source, R.id.yxscts, "field 'yxscts'", TextView.class);
    target.yxsctsValue = Utils.findRequiredViewAsType(source, R.id.yxscts_value, "field 'yxsctsValue'", TextView.class);
    target.zxqkName = Utils.findRequiredViewAsType(source, R.id.zxqk_name, "field 'zxqkName'", TextView.class);
    target.sjposxse = Utils.findRequiredViewAsType(source, R.id.sjposxse, "field 'sjposxse'", TextView.class);
    target.sjposxseValue = Utils.findRequiredViewAsType(source, R.id.sjposxse_value, "field 'sjposxseValue'", EditText.class);
    target.hssqgz = Utils.findRequiredViewAsType(source, R.id.hssqgz, "field 'hssqgz'", TextView.class);
    target.hssqgzValue = Utils.findRequiredViewAsType(source, R.id.hssqgz_value, "field 'hssqgzValue'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.btcqMoney = Utils.findRequiredViewAsType(source, R.id.btcq_money, "field 'btcqMoney'", TextView.class);
    target.jrflMoney = Utils.findRequiredViewAsType(source, R.id.jrfl_money, "field 'jrflMoney'", TextView.class);
    target.photos = Utils.findRequiredViewAsType(source, R.id.photos, "field 'photos'", TextView.class);
    target.fljphotos = Utils.findRequiredViewAsType(source, R.id.fljphotos, "field 'fljphotos'", TextView.class);
    target.fljphoneView = Utils.findRequiredViewAsType(source, R.id.fljphone_view, "field 'fljphoneView'", RecyclerView.class);
    // Plain findRequiredView is enough here since only a View is needed to attach the listener.
    // The message names the method this click is bound to.
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onViewClicked'");
    view7f090471 = view;
    // DebouncingOnClickListener filters rapid repeat taps before calling doClick, which hands the
    // tapped view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HuiZhiDanUnusualDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.outletsValues = null;
    target.addressValues = null;
    target.nameValues = null;
    target.phoneValue = null;
    target.phoneView = null;
    target.moneyValue = null;
    target.shyjValues = null;
    target.btcqMoneyValue = null;
    target.jrflMoneyValue = null;
    target.rmgzValue = null;
    target.toobarTv = null;
    target.shyjName = null;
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
    target.zxqkName = null;
    target.sjposxse = null;
    target.sjposxseValue = null;
    target.hssqgz = null;
    target.hssqgzValue = null;
    target.money = null;
    target.btcqMoney = null;
    target.jrflMoney = null;
    target.photos = null;
    target.fljphotos = null;
    target.fljphoneView = null;

    // Removing the listener drops the button's reference to the anonymous listener, which holds
    // the activity.
    view7f090471.setOnClickListener(null);
    view7f090471 = null;
  }
}
