/*
 * Binds EntranceFeeActivity's form views to the activity's fields and routes taps on eight of them
 * to the single method onViewClicked. The activity must tell which view was tapped by looking at
 * the View it receives. Each clickable view is both stored on the activity, where a field exists,
 * and kept in a private field here. This lets unbind, after nulling every activity field, also
 * detach each of the eight listeners. The constructor must run after the layout is set, and unbind
 * may be called once.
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

public class EntranceFeeActivity_ViewBinding implements Unbinder {
  private EntranceFeeActivity target;

  /**
   * These eight fields hold the clickable views, in binding order, so unbind can later remove each
   * listener. They mean nothing beyond that bookkeeping.
   */
  private View view2131165300;

  private View view2131165269;

  private View view2131165565;

  private View view2131165724;

  private View view2131165225;

  private View view2131165135;

  private View view2131165238;

  private View view2131165339;

  public EntranceFeeActivity_ViewBinding(EntranceFeeActivity target) {
    // The decor view is the window's root, so this form works only once setContentView has already
    // inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  public EntranceFeeActivity_ViewBinding(final EntranceFeeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong class. One
    // mismatch in the layout therefore stops the whole binding, and no later field gets set.
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.jxsName = Utils.findRequiredViewAsType(source, R.id.jxs_name, "field 'jxsName'", TextView.class);
    // The view is fetched once as a plain View so the same object can be cast for the field and
    // also given a listener. The quoted text names both uses, for the error message.
    view = Utils.findRequiredView(source, R.id.jxs_values, "field 'jxsValues' and method 'onViewClicked'");
    target.jxsValues = Utils.castView(view, R.id.jxs_values, "field 'jxsValues'", TextView.class);
    view2131165300 = view;
    // Every listener in this class forwards to the same onViewClicked, passing the tapped view
    // along. ButterKnife's debouncing listener drops a quick repeat tap before it reaches doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.outletsName = Utils.findRequiredViewAsType(source, R.id.outlets_name, "field 'outletsName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.outlets_values, "field 'outletsValues' and method 'onViewClicked'");
    target.outletsValues = Utils.castView(view, R.id.outlets_values, "field 'outletsValues'", TextView.class);
    view2131165269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.outletsAddress = Utils.findRequiredViewAsType(source, R.id.outlets_address, "field 'outletsAddress'", TextView.class);
    target.addressValues = Utils.findRequiredViewAsType(source, R.id.address_values, "field 'addressValues'", TextView.class);
    target.ysyfId = Utils.findRequiredViewAsType(source, R.id.ysyf_id, "field 'ysyfId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ysyf_values, "field 'ysyfValues' and method 'onViewClicked'");
    target.ysyfValues = Utils.castView(view, R.id.ysyf_values, "field 'ysyfValues'", TextView.class);
    view2131165565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.dtcysId = Utils.findRequiredViewAsType(source, R.id.dtcys_id, "field 'dtcysId'", TextView.class);
    // The screen has six RecyclerView fields (ht, fp, shd, sqpf, pos and this one's siblings).
    // They are only bound here, and their adapters are not set in this class.
    target.htPhoneView = Utils.findRequiredViewAsType(source, R.id.htPhone_view, "field 'htPhoneView'", RecyclerView.class);
    target.fpPhoneView = Utils.findRequiredViewAsType(source, R.id.fpPhone_view, "field 'fpPhoneView'", RecyclerView.class);
    target.shdPhoneView = Utils.findRequiredViewAsType(source, R.id.shdPhone_view, "field 'shdPhoneView'", RecyclerView.class);
    // A whole LinearLayout is made clickable here, so taps anywhere inside it that child views do
    // not consume go to onViewClicked.
    view = Utils.findRequiredView(source, R.id.dycys_layout, "field 'dycysLayout' and method 'onViewClicked'");
    target.dycysLayout = Utils.castView(view, R.id.dycys_layout, "field 'dycysLayout'", LinearLayout.class);
    view2131165724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The submit control is an ImageView rather than a button. A tap on it reaches the same
    // handler as the other clickable views, and the activity has to check its id to react.
    view = Utils.findRequiredView(source, R.id.submit_but, "field 'submitBut' and method 'onViewClicked'");
    target.submitBut = Utils.castView(view, R.id.submit_but, "field 'submitBut'", ImageView.class);
    view2131165225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.yxqValues = Utils.findRequiredViewAsType(source, R.id.yxq_values, "field 'yxqValues'", TextView.class);
    target.yxqLayout = Utils.findRequiredViewAsType(source, R.id.yxq_layout, "field 'yxqLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.yssx_values, "field 'yssxValues' and method 'onViewClicked'");
    target.yssxValues = Utils.castView(view, R.id.yssx_values, "field 'yssxValues'", TextView.class);
    view2131165135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.jdzlName = Utils.findRequiredViewAsType(source, R.id.jdzl_name, "field 'jdzlName'", TextView.class);
    target.jdzlLayout = Utils.findRequiredViewAsType(source, R.id.jdzl_layout, "field 'jdzlLayout'", LinearLayout.class);
    target.shdName = Utils.findRequiredViewAsType(source, R.id.shd_name, "field 'shdName'", TextView.class);
    target.shdLayout = Utils.findRequiredViewAsType(source, R.id.shd_layout, "field 'shdLayout'", LinearLayout.class);
    // The field name syt_name is used as it stands, and the quoted text matches it so a
    // missing-view error names the right field.
    target.syt_name = Utils.findRequiredViewAsType(source, R.id.syt_name, "field 'syt_name'", TextView.class);
    target.sytLayout = Utils.findRequiredViewAsType(source, R.id.syt_layout, "field 'sytLayout'", LinearLayout.class);
    target.yszpLayout = Utils.findRequiredViewAsType(source, R.id.yszp_layout, "field 'yszpLayout'", LinearLayout.class);
    target.addCpzp = Utils.findRequiredViewAsType(source, R.id.add_cpzp, "field 'addCpzp'", TextView.class);
    // add_cpzp and add_cp_zp are two different ids. Here only the LinearLayout add_cp_zp gets a
    // click handler, while the TextView add_cpzp is bound without one.
    view = Utils.findRequiredView(source, R.id.add_cp_zp, "field 'addCpZp' and method 'onViewClicked'");
    target.addCpZp = Utils.castView(view, R.id.add_cp_zp, "field 'addCpZp'", LinearLayout.class);
    view2131165238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.deysyfId = Utils.findRequiredViewAsType(source, R.id.deysyf_id, "field 'deysyfId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.deysyf_values, "field 'deysyfValues' and method 'onViewClicked'");
    target.deysyfValues = Utils.castView(view, R.id.deysyf_values, "field 'deysyfValues'", TextView.class);
    view2131165339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining lookups set fields only and attach no listeners, so unbind has no extra views
    // to detach for them.
    target.dycysyfLayout = Utils.findRequiredViewAsType(source, R.id.dycysyf_layout, "field 'dycysyfLayout'", LinearLayout.class);
    target.decysyfLayout = Utils.findRequiredViewAsType(source, R.id.decysyf_layout, "field 'decysyfLayout'", LinearLayout.class);
    target.sqpfPhoneView = Utils.findRequiredViewAsType(source, R.id.sqpfPhone_view, "field 'sqpfPhoneView'", RecyclerView.class);
    target.sqpfLayout = Utils.findRequiredViewAsType(source, R.id.sqpf_layout, "field 'sqpfLayout'", LinearLayout.class);
    target.posPhoneView = Utils.findRequiredViewAsType(source, R.id.posPhone_view, "field 'posPhoneView'", RecyclerView.class);
    target.posLayout = Utils.findRequiredViewAsType(source, R.id.pos_layout, "field 'posLayout'", LinearLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", CheckBox.class);
    // This is the last field set in the constructor. If an earlier lookup fails, every field that
    // comes after it is left null.
    target.sfbxys = Utils.findRequiredViewAsType(source, R.id.sfbxys, "field 'sfbxys'", TextView.class);
  }

  @Override
  public void unbind() {
    EntranceFeeActivity target = this.target;
    // target becomes null after the first unbind, so a second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from holding views after it unbinds. Any code that
    // touches these fields afterwards will get a NullPointerException.
    target.toobarTv = null;
    target.toolbar = null;
    target.jxsName = null;
    target.jxsValues = null;
    target.outletsName = null;
    target.outletsValues = null;
    target.outletsAddress = null;
    target.addressValues = null;
    target.ysyfId = null;
    target.ysyfValues = null;
    target.dtcysId = null;
    target.htPhoneView = null;
    target.fpPhoneView = null;
    target.shdPhoneView = null;
    target.dycysLayout = null;
    target.submitBut = null;
    target.yxqValues = null;
    target.yxqLayout = null;
    target.yssxValues = null;
    target.jdzlName = null;
    target.jdzlLayout = null;
    target.shdName = null;
    target.shdLayout = null;
    target.syt_name = null;
    target.sytLayout = null;
    target.yszpLayout = null;
    target.addCpzp = null;
    target.addCpZp = null;
    target.deysyfId = null;
    target.deysyfValues = null;
    target.dycysyfLayout = null;
    target.decysyfLayout = null;
    target.sqpfPhoneView = null;
    target.sqpfLayout = null;
    target.posPhoneView = null;
    target.posLayout = null;
    target.state = null;
    target.sfbxys = null;

    // Each stored view has its listener removed and is then nulled. This drops the listener's
    // reference to the activity, and it happens in the same order the views were bound.
    view2131165300.setOnClickListener(null);
    view2131165300 = null;
    view2131165269.setOnClickListener(null);
    view2131165269 = null;
    view2131165565.setOnClickListener(null);
    view2131165565 = null;
    view2131165724.setOnClickListener(null);
    view2131165724 = null;
    view2131165225.setOnClickListener(null);
    view2131165225 = null;
    view2131165135.setOnClickListener(null);
    view2131165135 = null;
    view2131165238.setOnClickListener(null);
    view2131165238 = null;
    view2131165339.setOnClickListener(null);
    view2131165339 = null;
  }
}
