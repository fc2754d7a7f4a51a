/*
 * Binds the views of EntranceFeeCacheDetailActivity, which shares many ids with
 * EntranceFeeActivity's form. Here only two views get click handlers, and both forward to the
 * activity's onViewClicked. Most fields are display-only, including jxs_values, outlets_values,
 * ysyf_values, yssx_values and deysyf_values, which are clickable on the entry screen. unbind
 * nulls every field and detaches the two listeners, and it may be called only once.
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

public class EntranceFeeCacheDetailActivity_ViewBinding implements Unbinder {
  private EntranceFeeCacheDetailActivity target;

  /**
   * This field and the one below keep the two clickable views so unbind can remove their
   * listeners.
   */
  private View view2131165225;

  private View view2131165238;

  public EntranceFeeCacheDetailActivity_ViewBinding(EntranceFeeCacheDetailActivity target) {
    // The views are searched from the window's decor view, so the activity's layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public EntranceFeeCacheDetailActivity_ViewBinding(final EntranceFeeCacheDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws on a missing id or wrong class, and that aborts the binding,
    // leaving later fields unset.
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    // The submit ImageView is the first clickable view. It is cast for the activity field and also
    // kept here for unbind.
    view = Utils.findRequiredView(source, R.id.submit_but, "field 'submitBut' and method 'onViewClicked'");
    target.submitBut = Utils.castView(view, R.id.submit_but, "field 'submitBut'", ImageView.class);
    view2131165225 = view;
    // The debouncing listener passes the tapped view to onViewClicked, where the activity tells
    // this view apart from add_cpzp.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.yxqValues = Utils.findRequiredViewAsType(source, R.id.yxq_values, "field 'yxqValues'", TextView.class);
    target.dqbzValues = Utils.findRequiredViewAsType(source, R.id.dqbz_values, "field 'dqbzValues'", TextView.class);
    // Unlike on the entry screen, this view gets no listener, so tapping it does nothing through
    // this binding.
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
    target.yxqLayout = Utils.findRequiredViewAsType(source, R.id.yxq_layout, "field 'yxqLayout'", LinearLayout.class);
    target.yssxValues = Utils.findRequiredViewAsType(source, R.id.yssx_values, "field 'yssxValues'", TextView.class);
    target.jdzlName = Utils.findRequiredViewAsType(source, R.id.jdzl_name, "field 'jdzlName'", TextView.class);
    target.jdzlLayout = Utils.findRequiredViewAsType(source, R.id.jdzl_layout, "field 'jdzlLayout'", LinearLayout.class);
    target.shdName = Utils.findRequiredViewAsType(source, R.id.shd_name, "field 'shdName'", TextView.class);
    target.shdLayout = Utils.findRequiredViewAsType(source, R.id.shd_layout, "field 'shdLayout'", LinearLayout.class);
    target.yszpLayout = Utils.findRequiredViewAsType(source, R.id.yszp_layout, "field 'yszpLayout'", LinearLayout.class);
    // Here the TextView add_cpzp is the clickable one. On EntranceFeeActivity it is the
    // LinearLayout add_cp_zp instead, so onViewClicked must check for a different id on each
    // screen.
    view = Utils.findRequiredView(source, R.id.add_cpzp, "field 'addCpzp' and method 'onViewClicked'");
    target.addCpzp = Utils.castView(view, R.id.add_cpzp, "field 'addCpzp'", TextView.class);
    view2131165238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The add_cp_zp layout is bound for display only on this screen.
    target.addCpZp = Utils.findRequiredViewAsType(source, R.id.add_cp_zp, "field 'addCpZp'", LinearLayout.class);
    target.dycysyfLayout = Utils.findRequiredViewAsType(source, R.id.dycysyf_layout, "field 'dycysyfLayout'", LinearLayout.class);
    target.deysyfValues = Utils.findRequiredViewAsType(source, R.id.deysyf_values, "field 'deysyfValues'", TextView.class);
    target.decysyfLayout = Utils.findRequiredViewAsType(source, R.id.decysyf_layout, "field 'decysyfLayout'", LinearLayout.class);
    target.sqpfPhoneView = Utils.findRequiredViewAsType(source, R.id.sqpfPhone_view, "field 'sqpfPhoneView'", RecyclerView.class);
    target.sqpfLayout = Utils.findRequiredViewAsType(source, R.id.sqpf_layout, "field 'sqpfLayout'", LinearLayout.class);
    target.posPhoneView = Utils.findRequiredViewAsType(source, R.id.posPhone_view, "field 'posPhoneView'", RecyclerView.class);
    target.posLayout = Utils.findRequiredViewAsType(source, R.id.pos_layout, "field 'posLayout'", LinearLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", CheckBox.class);
    // This is the last lookup. A failure anywhere before it leaves this and every later field
    // null.
    target.sfbxys = Utils.findRequiredViewAsType(source, R.id.sfbxys, "field 'sfbxys'", TextView.class);
  }

  @Override
  public void unbind() {
    EntranceFeeCacheDetailActivity target = this.target;
    // The first unbind clears target, so a repeated call throws instead of nulling twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity no longer refers to its views. Code that runs later and reads these
    // fields will see null.
    target.toobarTv = null;
    target.submitBut = null;
    target.toolbar = null;
    target.yxqValues = null;
    target.dqbzValues = null;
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
    target.yxqLayout = null;
    target.yssxValues = null;
    target.jdzlName = null;
    target.jdzlLayout = null;
    target.shdName = null;
    target.shdLayout = null;
    target.yszpLayout = null;
    target.addCpzp = null;
    target.addCpZp = null;
    target.dycysyfLayout = null;
    target.deysyfValues = null;
    target.decysyfLayout = null;
    target.sqpfPhoneView = null;
    target.sqpfLayout = null;
    target.posPhoneView = null;
    target.posLayout = null;
    target.state = null;
    target.sfbxys = null;

    // Removing both listeners drops their captured references to the activity, and the stored
    // views are then released.
    view2131165225.setOnClickListener(null);
    view2131165225 = null;
    view2131165238.setOnClickListener(null);
    view2131165238 = null;
  }
}
