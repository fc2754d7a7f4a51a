/*
 * Binds YingJianLuRuActivity's layout to its fields and sends clicks on seven views to the
 * activity's onClick. Those seven are the submit image plus dq_value, bsc_value, jxs_values,
 * outlets_values, yjmc_values and tfsj_values, which are TextViews used as tap targets.
 * yjgg_values, tfsl_values and bz_values are bound as EditText for typed input and get no
 * listener. Lookups use ButterKnife's required calls against the window decor view or a supplied
 * root, and fail if an id is missing or of another type. unbind clears the fields, then removes
 * the seven listeners, and may run only once.
 */
package com.lorbeto.wenruishushi.activity.ying_jian_guan_li;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;

public class YingJianLuRuActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private YingJianLuRuActivity target;

  /**
   * Each View field in this class keeps one clickable view so unbind can detach its listener, one
   * for each id routed to onClick.
   */
  private View submitButView;

  private View dqValueView;

  private View bscValueView;

  private View jxsValuesView;

  private View outletsValuesView;

  private View yjmcValuesView;

  private View tfsjValuesView;

  public YingJianLuRuActivity_ViewBinding(YingJianLuRuActivity target) {
    // The decor view covers the whole window, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  public YingJianLuRuActivity_ViewBinding(final YingJianLuRuActivity target, View source) {
    this.target = target;

    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.submit_but, "field 'submitBut' and method 'onClick'");
    // submit_but is bound as an ImageView, not a Button, so the layout must use an image view at
    // that id.
    target.submitBut = Utils.castView(view, R.id.submit_but, "field 'submitBut'", ImageView.class);
    submitButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // dq_value is both a displayed value and a click target; the same TextView object is stored in
    // the field and given the listener.
    view = Utils.findRequiredView(source, R.id.dq_value, "field 'dqValue' and method 'onClick'");
    target.dqValue = Utils.castView(view, R.id.dq_value, "field 'dqValue'", TextView.class);
    dqValueView = view;
    // Every clickable view uses the same target.onClick, so that method must branch on the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bsc_value, "field 'bscValue' and method 'onClick'");
    target.bscValue = Utils.castView(view, R.id.bsc_value, "field 'bscValue'", TextView.class);
    bscValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jxs_values, "field 'jxsValues' and method 'onClick'");
    target.jxsValues = Utils.castView(view, R.id.jxs_values, "field 'jxsValues'", TextView.class);
    jxsValuesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.outlets_values, "field 'outletsValues' and method 'onClick'");
    target.outletsValues = Utils.castView(view, R.id.outlets_values, "field 'outletsValues'", TextView.class);
    outletsValuesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yjmc_values, "field 'yjmcValues' and method 'onClick'");
    target.yjmcValues = Utils.castView(view, R.id.yjmc_values, "field 'yjmcValues'", TextView.class);
    yjmcValuesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These text inputs get no listener, so their content is only read from the fields; they must
    // be EditText in the layout.
    target.yjggValues = Utils.findRequiredViewAsType(source, R.id.yjgg_values, "field 'yjggValues'", EditText.class);
    target.tfslValues = Utils.findRequiredViewAsType(source, R.id.tfsl_values, "field 'tfslValues'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tfsj_values, "field 'tfsjValues' and method 'onClick'");
    target.tfsjValues = Utils.castView(view, R.id.tfsj_values, "field 'tfsjValues'", TextView.class);
    tfsjValuesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The three RecyclerViews are bound with no listener here.
    target.wddzList = Utils.findRequiredViewAsType(source, R.id.wddz_list, "field 'wddzList'", RecyclerView.class);
    target.yjzpList = Utils.findRequiredViewAsType(source, R.id.yjzp_list, "field 'yjzpList'", RecyclerView.class);
    target.tfxyList = Utils.findRequiredViewAsType(source, R.id.tfxy_list, "field 'tfxyList'", RecyclerView.class);
    target.bzValues = Utils.findRequiredViewAsType(source, R.id.bz_values, "field 'bzValues'", EditText.class);
  }

  @Override
  public void unbind() {
    YingJianLuRuActivity target = this.target;
    // The target is cleared before the fields, so a second call stops here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toobarTv = null;
    target.submitBut = null;
    target.toolbar = null;
    target.dqValue = null;
    target.bscValue = null;
    target.jxsValues = null;
    target.outletsValues = null;
    target.yjmcValues = null;
    target.yjggValues = null;
    target.tfslValues = null;
    target.tfsjValues = null;
    target.wddzList = null;
    target.yjzpList = null;
    target.tfxyList = null;
    target.bzValues = null;

    // Listeners are removed after the fields are nulled, using the views kept in this class rather
    // than the cleared activity fields.
    submitButView.setOnClickListener(null);
    submitButView = null;
    dqValueView.setOnClickListener(null);
    dqValueView = null;
    bscValueView.setOnClickListener(null);
    bscValueView = null;
    jxsValuesView.setOnClickListener(null);
    jxsValuesView = null;
    outletsValuesView.setOnClickListener(null);
    outletsValuesView = null;
    yjmcValuesView.setOnClickListener(null);
    yjmcValuesView = null;
    tfsjValuesView.setOnClickListener(null);
    tfsjValuesView = null;
  }
}
