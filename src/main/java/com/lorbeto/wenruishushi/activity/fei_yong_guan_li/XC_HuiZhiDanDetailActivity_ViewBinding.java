/*
 * Finds the views XC_HuiZhiDanDetailActivity declares under one root view and writes them into its
 * fields; unbind clears every one of them. The views are value TextViews the activity fills, label
 * TextViews it never writes, and two RecyclerViews for the photo grids. Every lookup is required,
 * so each id must exist in the layout used as root. There is no click wiring, so unbind has only
 * fields to clear.
 */
package com.lorbeto.wenruishushi.activity.fei_yong_guan_li;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;

public class XC_HuiZhiDanDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled. unbind nulls it so that a second call can be detected.
   */
  private XC_HuiZhiDanDetailActivity target;

  public XC_HuiZhiDanDetailActivity_ViewBinding(XC_HuiZhiDanDetailActivity target) {
    // Uses the decor view as root, which covers the whole window, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order written. The first missing id or wrongly typed view throws
   * IllegalStateException with a message naming the quoted field, and the fields after it stay
   * unset.
   */
  public XC_HuiZhiDanDetailActivity_ViewBinding(XC_HuiZhiDanDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.dateValues = Utils.findRequiredViewAsType(source, R.id.date_values, "field 'dateValues'", TextView.class);
    target.outletsValues = Utils.findRequiredViewAsType(source, R.id.outlets_values, "field 'outletsValues'", TextView.class);
    target.addressValues = Utils.findRequiredViewAsType(source, R.id.address_values, "field 'addressValues'", TextView.class);
    target.nameValues = Utils.findRequiredViewAsType(source, R.id.name_values, "field 'nameValues'", TextView.class);
    target.phoneValue = Utils.findRequiredViewAsType(source, R.id.phone_value, "field 'phoneValue'", TextView.class);
    // phoneView and fljphoneView must be RecyclerViews. If the layout changes either to another
    // view type, binding fails on its line here, not later in initPhoto.
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.phone_view, "field 'phoneView'", RecyclerView.class);
    target.moneyValue = Utils.findRequiredViewAsType(source, R.id.money_value, "field 'moneyValue'", TextView.class);
    target.btcqMoneyValue = Utils.findRequiredViewAsType(source, R.id.btcq_moneyValue, "field 'btcqMoneyValue'", TextView.class);
    target.jrflMoneyValue = Utils.findRequiredViewAsType(source, R.id.jrfl_moneyValue, "field 'jrflMoneyValue'", TextView.class);
    target.rmgzValue = Utils.findRequiredViewAsType(source, R.id.rmgz_value, "field 'rmgzValue'", TextView.class);
    // The label views from here on are bound even though the activity never sets their text, so
    // removing any of them from the layout still breaks binding.
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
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
    target.sjposxse = Utils.findRequiredViewAsType(source, R.id.sjposxse, "field 'sjposxse'", TextView.class);
    target.sjposxseValue = Utils.findRequiredViewAsType(source, R.id.sjposxse_value, "field 'sjposxseValue'", TextView.class);
    target.hssqgz = Utils.findRequiredViewAsType(source, R.id.hssqgz, "field 'hssqgz'", TextView.class);
    target.hssqgzValue = Utils.findRequiredViewAsType(source, R.id.hssqgz_value, "field 'hssqgzValue'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.btcqMoney = Utils.findRequiredViewAsType(source, R.id.btcq_money, "field 'btcqMoney'", TextView.class);
    target.zxqkName = Utils.findRequiredViewAsType(source, R.id.zxqk_name, "field 'zxqkName'", TextView.class);
    target.jrflMoney = Utils.findRequiredViewAsType(source, R.id.jrfl_money, "field 'jrflMoney'", TextView.class);
    target.photos = Utils.findRequiredViewAsType(source, R.id.photos, "field 'photos'", TextView.class);
    target.fljphotos = Utils.findRequiredViewAsType(source, R.id.fljphotos, "field 'fljphotos'", TextView.class);
    // This id is separate from phone_view, which gives initFljPhoto its own RecyclerView to fill.
    target.fljphoneView = Utils.findRequiredViewAsType(source, R.id.fljphone_view, "field 'fljphoneView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Takes a local copy and clears the field before nulling the views, so a repeated call throws
    // instead of running twice.
    XC_HuiZhiDanDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field; the activity must not touch them after this, or it gets a
    // NullPointerException.
    target.toolbar = null;
    target.dateValues = null;
    target.outletsValues = null;
    target.addressValues = null;
    target.nameValues = null;
    target.phoneValue = null;
    target.phoneView = null;
    target.moneyValue = null;
    target.btcqMoneyValue = null;
    target.jrflMoneyValue = null;
    target.rmgzValue = null;
    target.toobarTv = null;
    target.date = null;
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
  }
}
