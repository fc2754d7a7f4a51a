/*
 * Connects the detail screen's layout to its activity. The constructor looks up each required view
 * by id and stores it in the matching field of the target activity. Five of those views are also
 * hooked to the activity's single onViewClicked(View) handler through debouncing listeners.
 * unbind() undoes all of this and may run only once; afterwards the activity holds none of these
 * views.
 */
package com.lorbeto.wenruishushi.activity.chen_lie_dian_guan_li;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;

public class ChenLieDianSelecteLinQiInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the binding has already been
   * released.
   */
  private ChenLieDianSelecteLinQiInfoActivity target;

  /**
   * The binding keeps its own references to the five clickable views so unbind can detach their
   * listeners after the target's fields are nulled; the delete view has no target field, so this
   * is the only reference to it.
   */
  private View xyqdfyView;

  private View xykssjView;

  private View xyjssjView;

  private View messageSubmitView;

  private View deleteView;

  /**
   * The window's decor view is the search root, so every id is looked up across the whole window;
   * setContentView must already have run or the required lookups fail.
   */
  public ChenLieDianSelecteLinQiInfoActivity_ViewBinding(ChenLieDianSelecteLinQiInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChenLieDianSelecteLinQiInfoActivity_ViewBinding(
      final ChenLieDianSelecteLinQiInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is missing or the view is not of the given
    // class; the quoted text names the field in that error.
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
    // A clickable view is found once, cast into the target field, kept here and then given a
    // listener; the cast fails if the layout uses a widget other than EditText for this id.
    view = Utils.findRequiredView(source, R.id.xyqdfy_id, "field 'xyqdfyId' and method 'onViewClicked'");
    target.xyqdfyId = Utils.castView(view, R.id.xyqdfy_id, "field 'xyqdfyId'", EditText.class);
    xyqdfyView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, then passes on the clicked view, which is all the shared onViewClicked(View)
    // receives to tell the five sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xykssj_id, "field 'xykssjId' and method 'onViewClicked'");
    target.xykssjId = Utils.castView(view, R.id.xykssj_id, "field 'xykssjId'", TextView.class);
    xykssjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xyjssj_id, "field 'xyjssjId' and method 'onViewClicked'");
    target.xyjssjId = Utils.castView(view, R.id.xyjssj_id, "field 'xyjssjId'", TextView.class);
    xyjssjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.spsjId = Utils.findRequiredViewAsType(source, R.id.spsj_id, "field 'spsjId'", TextView.class);
    target.dzzpImageId = Utils.findRequiredViewAsType(source, R.id.dzzpImage_id, "field 'dzzpImageId'", ImageView.class);
    target.clztzpImageId = Utils.findRequiredViewAsType(source, R.id.clztzpImage_id, "field 'clztzpImageId'", ImageView.class);
    target.bpclzpImageId = Utils.findRequiredViewAsType(source, R.id.bpclzpImage_id, "field 'bpclzpImageId'", ImageView.class);
    target.qtphoneView = Utils.findRequiredViewAsType(source, R.id.qtphone_view, "field 'qtphoneView'", RecyclerView.class);
    target.qtlayout = Utils.findRequiredViewAsType(source, R.id.qtlayout, "field 'qtlayout'", LinearLayout.class);
    target.xyphoneView = Utils.findRequiredViewAsType(source, R.id.xyphone_view, "field 'xyphoneView'", RecyclerView.class);
    target.xylayout = Utils.findRequiredViewAsType(source, R.id.xylayout, "field 'xylayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.message_submit, "field 'messageSubmit' and method 'onViewClicked'");
    target.messageSubmit = Utils.castView(view, R.id.message_submit, "field 'messageSubmit'", Button.class);
    messageSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sqxyfyId = Utils.findRequiredViewAsType(source, R.id.sqxyfy_id, "field 'sqxyfyId'", TextView.class);
    // Only a listener is bound here, with no field, so the activity sees this view only as the
    // argument to onViewClicked.
    view = Utils.findRequiredView(source, R.id.delete, "method 'onViewClicked'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Because this.target is copied to a local and nulled first, a second unbind fails with
    // IllegalStateException instead of touching the views again.
    ChenLieDianSelecteLinQiInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.messageSubmit = null;
    target.sqxyfyId = null;

    // Each anonymous listener captures the target, so removing them stops a view that outlives the
    // binding from holding or calling into the old activity.
    xyqdfyView.setOnClickListener(null);
    xyqdfyView = null;
    xykssjView.setOnClickListener(null);
    xykssjView = null;
    xyjssjView.setOnClickListener(null);
    xyjssjView = null;
    messageSubmitView.setOnClickListener(null);
    messageSubmitView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
