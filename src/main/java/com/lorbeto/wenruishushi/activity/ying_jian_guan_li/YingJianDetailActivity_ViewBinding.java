/*
 * Binds the views of YingJianDetailActivity's layout into its fields and sends clicks on the gxBut
 * and fcBut buttons to its onClick. unbind later undoes both steps. The one-argument constructor
 * searches the activity window's decor view, while the two-argument one accepts any root view.
 * Each id is looked up with ButterKnife's required lookup, which throws if the id is absent or the
 * view has the wrong type. The two button views are also kept here so their listeners can be
 * detached later. unbind may run only once per instance, because it clears the target reference
 * first.
 */
package com.lorbeto.wenruishushi.activity.ying_jian_guan_li;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;

public class YingJianDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private YingJianDetailActivity target;

  /**
   * Held apart from target.gxBut because unbind nulls the activity fields before it removes this
   * view's click listener.
   */
  private View gxButView;

  private View fcButView;

  public YingJianDetailActivity_ViewBinding(YingJianDetailActivity target) {
    // Uses the whole window's decor view as the lookup root, so setContentView must already have
    // run or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public YingJianDetailActivity_ViewBinding(final YingJianDetailActivity target, View source) {
    this.target = target;

    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.zt = Utils.findRequiredViewAsType(source, R.id.zt, "field 'zt'", TextView.class);
    target.fcyy = Utils.findRequiredViewAsType(source, R.id.fcyy, "field 'fcyy'", TextView.class);
    target.fcyyLayout = Utils.findRequiredViewAsType(source, R.id.fcyyLayout, "field 'fcyyLayout'", LinearLayout.class);
    target.dqValue = Utils.findRequiredViewAsType(source, R.id.dq_value, "field 'dqValue'", TextView.class);
    target.bscValue = Utils.findRequiredViewAsType(source, R.id.bsc_value, "field 'bscValue'", TextView.class);
    target.jxsValues = Utils.findRequiredViewAsType(source, R.id.jxs_values, "field 'jxsValues'", TextView.class);
    target.outletsValues = Utils.findRequiredViewAsType(source, R.id.outlets_values, "field 'outletsValues'", TextView.class);
    target.wdlx = Utils.findRequiredViewAsType(source, R.id.wdlx, "field 'wdlx'", TextView.class);
    target.yymj = Utils.findRequiredViewAsType(source, R.id.yymj, "field 'yymj'", TextView.class);
    target.wddz = Utils.findRequiredViewAsType(source, R.id.wddz, "field 'wddz'", TextView.class);
    target.yjmcValues = Utils.findRequiredViewAsType(source, R.id.yjmc_values, "field 'yjmcValues'", TextView.class);
    target.yjggValues = Utils.findRequiredViewAsType(source, R.id.yjgg_values, "field 'yjggValues'", TextView.class);
    // tfslValues is the only field here looked up as an EditText, so the layout must place an
    // editable view at that id; the other value fields only need to be TextViews.
    target.tfslValues = Utils.findRequiredViewAsType(source, R.id.tfsl_values, "field 'tfslValues'", EditText.class);
    target.tfsjValues = Utils.findRequiredViewAsType(source, R.id.tfsj_values, "field 'tfsjValues'", TextView.class);
    target.bzValues = Utils.findRequiredViewAsType(source, R.id.bz_values, "field 'bzValues'", TextView.class);
    target.lrr = Utils.findRequiredViewAsType(source, R.id.lrr, "field 'lrr'", TextView.class);
    target.lrsj = Utils.findRequiredViewAsType(source, R.id.lrsj, "field 'lrsj'", TextView.class);
    target.wddzList = Utils.findRequiredViewAsType(source, R.id.wddz_list, "field 'wddzList'", RecyclerView.class);
    target.yjzpList = Utils.findRequiredViewAsType(source, R.id.yjzp_list, "field 'yjzpList'", RecyclerView.class);
    target.tfxyList = Utils.findRequiredViewAsType(source, R.id.tfxy_list, "field 'tfxyList'", RecyclerView.class);
    View view;
    // The view is fetched once, then both cast into the field and given a listener, so the field
    // and the click source are the same object.
    view = Utils.findRequiredView(source, R.id.gxBut, "field 'gxBut' and method 'onClick'");
    target.gxBut = Utils.castView(view, R.id.gxBut, "field 'gxBut'", Button.class);
    gxButView = view;
    // Both buttons route through a debouncing listener into the same target.onClick, which
    // therefore has to tell them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fcBut, "field 'fcBut' and method 'onClick'");
    target.fcBut = Utils.castView(view, R.id.fcBut, "field 'fcBut'", Button.class);
    fcButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.butLayout = Utils.findRequiredViewAsType(source, R.id.butLayout, "field 'butLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YingJianDetailActivity target = this.target;
    // A second unbind finds target null and throws here, before it can reach the listener views
    // that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toobarTv = null;
    target.toolbar = null;
    target.zt = null;
    target.fcyy = null;
    target.fcyyLayout = null;
    target.dqValue = null;
    target.bscValue = null;
    target.jxsValues = null;
    target.outletsValues = null;
    target.wdlx = null;
    target.yymj = null;
    target.wddz = null;
    target.yjmcValues = null;
    target.yjggValues = null;
    target.tfslValues = null;
    target.tfsjValues = null;
    target.bzValues = null;
    target.lrr = null;
    target.lrsj = null;
    target.wddzList = null;
    target.yjzpList = null;
    target.tfxyList = null;
    target.gxBut = null;
    target.fcBut = null;
    target.butLayout = null;

    // Removing the listeners drops the anonymous listeners' hold on the activity, which they
    // captured as the final target parameter.
    gxButView.setOnClickListener(null);
    gxButView = null;
    fcButView.setOnClickListener(null);
    fcButView = null;
  }
}
