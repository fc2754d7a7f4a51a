/*
 * Connects ChenLieDianSelecteInfoActivity to its layout: the constructor assigns every @BindView
 * field from the view tree, and unbind reverses that. Four views get a DebouncingOnClickListener
 * that forwards to onViewClicked: the three photo images and message_submit. Each of those views
 * is kept in its own field so unbind can detach its listener later. unbind must run at most once,
 * because it clears target and refuses a second call.
 */
package com.lorbeto.wenruishushi.activity.chen_lie_dian_guan_li;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;

public class ChenLieDianSelecteInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind, and the unbind guard depends on that.
   */
  private ChenLieDianSelecteInfoActivity target;

  /**
   * These four click views are kept only so unbind can remove their listeners.
   */
  private View dzzpImageClickView;
  private View clztzpImageClickView;
  private View bpclzpImageClickView;
  private View messageSubmitClickView;

  public ChenLieDianSelecteInfoActivity_ViewBinding(ChenLieDianSelecteInfoActivity target) {
    // The window's decor view is the root of the whole activity view tree, so every id in the
    // layout can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public ChenLieDianSelecteInfoActivity_ViewBinding(final ChenLieDianSelecteInfoActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the given field when the id is missing
    // or its view is of another type. The string is used only in that message.
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.wdbhId = Utils.findRequiredViewAsType(source, R.id.wdbh_id, "field 'wdbhId'", TextView.class);
    target.xtmcId = Utils.findRequiredViewAsType(source, R.id.xtmc_id, "field 'xtmcId'", TextView.class);
    target.wdmcId = Utils.findRequiredViewAsType(source, R.id.wdmc_id, "field 'wdmcId'", TextView.class);
    target.wdqdId = Utils.findRequiredViewAsType(source, R.id.wdqd_id, "field 'wdqdId'", TextView.class);
    target.wdlxId = Utils.findRequiredViewAsType(source, R.id.wdlx_id, "field 'wdlxId'", TextView.class);
    target.jyzkId = Utils.findRequiredViewAsType(source, R.id.jyzk_id, "field 'jyzkId'", TextView.class);
    target.bpztId = Utils.findRequiredViewAsType(source, R.id.bpzt_id, "field 'bpztId'", TextView.class);
    target.yymjId = Utils.findRequiredViewAsType(source, R.id.yymj_id, "field 'yymjId'", TextView.class);
    target.wddzId = Utils.findRequiredViewAsType(source, R.id.wddz_id, "field 'wddzId'", TextView.class);
    target.wdlxrId = Utils.findRequiredViewAsType(source, R.id.wdlxr_id, "field 'wdlxrId'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.lxfsId = Utils.findRequiredViewAsType(source, R.id.lxfs_id, "field 'lxfsId'", TextView.class);
    target.xyqdfyId = Utils.findRequiredViewAsType(source, R.id.xyqdfy_id, "field 'xyqdfyId'", TextView.class);
    target.xykssjId = Utils.findRequiredViewAsType(source, R.id.xykssj_id, "field 'xykssjId'", TextView.class);
    target.xyjssjId = Utils.findRequiredViewAsType(source, R.id.xyjssj_id, "field 'xyjssjId'", TextView.class);
    target.spsjId = Utils.findRequiredViewAsType(source, R.id.spsj_id, "field 'spsjId'", TextView.class);
    View view;
    // Views that are both a field and a click target are looked up once with findRequiredView and
    // then cast, so the same View instance gets the listener.
    view = Utils.findRequiredView(source, R.id.dzzpImage_id, "field 'dzzpImageId' and method 'onViewClicked'");
    target.dzzpImageId = Utils.castView(view, R.id.dzzpImage_id, "field 'dzzpImageId'", ImageView.class);
    dzzpImageClickView = view;
    // DebouncingOnClickListener suppresses further clicks until the main thread re-enables it.
    // This stacks with the fast-click check inside onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clztzpImage_id, "field 'clztzpImageId' and method 'onViewClicked'");
    target.clztzpImageId = Utils.castView(view, R.id.clztzpImage_id, "field 'clztzpImageId'", ImageView.class);
    clztzpImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bpclzpImage_id, "field 'bpclzpImageId' and method 'onViewClicked'");
    target.bpclzpImageId = Utils.castView(view, R.id.bpclzpImage_id, "field 'bpclzpImageId'", ImageView.class);
    bpclzpImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.qtphoneView = Utils.findRequiredViewAsType(source, R.id.qtphone_view, "field 'qtphoneView'", RecyclerView.class);
    target.qtlayout = Utils.findRequiredViewAsType(source, R.id.qtlayout, "field 'qtlayout'", LinearLayout.class);
    target.xyphoneView = Utils.findRequiredViewAsType(source, R.id.xyphone_view, "field 'xyphoneView'", RecyclerView.class);
    target.xylayout = Utils.findRequiredViewAsType(source, R.id.xylayout, "field 'xylayout'", LinearLayout.class);
    target.sqxyfyId = Utils.findRequiredViewAsType(source, R.id.sqxyfy_id, "field 'sqxyfyId'", TextView.class);
    // message_submit has no field in the activity; it is bound only for its click, so the message
    // names just the method.
    view = Utils.findRequiredView(source, R.id.message_submit, "method 'onViewClicked'");
    messageSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChenLieDianSelecteInfoActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field stops the activity from holding the views after unbind.
    target.toobarTv = null;
    target.toolbar = null;
    target.wdbhId = null;
    target.xtmcId = null;
    target.wdmcId = null;
    target.wdqdId = null;
    target.wdlxId = null;
    target.jyzkId = null;
    target.bpztId = null;
    target.yymjId = null;
    target.wddzId = null;
    target.wdlxrId = null;
    target.textView2 = null;
    target.lxfsId = null;
    target.xyqdfyId = null;
    target.xykssjId = null;
    target.xyjssjId = null;
    target.spsjId = null;
    target.dzzpImageId = null;
    target.clztzpImageId = null;
    target.bpclzpImageId = null;
    target.qtphoneView = null;
    target.qtlayout = null;
    target.xyphoneView = null;
    target.xylayout = null;
    target.sqxyfyId = null;

    // Removing the listeners breaks the link from each view back to the activity through the
    // forwarding callback.
    dzzpImageClickView.setOnClickListener(null);
    dzzpImageClickView = null;
    clztzpImageClickView.setOnClickListener(null);
    clztzpImageClickView = null;
    bpclzpImageClickView.setOnClickListener(null);
    bpclzpImageClickView = null;
    messageSubmitClickView.setOnClickListener(null);
    messageSubmitClickView = null;
  }
}
