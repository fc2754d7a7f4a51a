/*
 * Binds ChenLieDianUnusualInfoActivity's fields to the views of its layout. It sends four kinds of
 * click to the activity's onViewClicked: the start time field, the end time field, the submit
 * button and the xyqdfy edit field. Construction must come after the layout is set. unbind undoes
 * everything and may be called only once.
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

/**
 * Binds ChenLieDianUnusualInfoActivity's views and routes their clicks.
 */
public class ChenLieDianUnusualInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private ChenLieDianUnusualInfoActivity target;

  /**
   * These four fields keep the clickable views so that unbind can remove their listeners after the
   * activity's own fields have been cleared.
   */
  private View view2131297725;

  private View view2131297726;

  private View view2131297730;

  private View view2131297642;

  public ChenLieDianUnusualInfoActivity_ViewBinding(ChenLieDianUnusualInfoActivity target) {
    // With no source given, views are searched for in the window's decor view, so the activity's
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChenLieDianUnusualInfoActivity_ViewBinding(final ChenLieDianUnusualInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // missing or the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.wdbhId = Utils.findRequiredViewAsType(source, R.id.wdbh_id, "field 'wdbhId'", TextView.class);
    target.xtmcId = Utils.findRequiredViewAsType(source, R.id.xtmc_id, "field 'xtmcId'", TextView.class);
    target.wdmcId = Utils.findRequiredViewAsType(source, R.id.wdmc_id, "field 'wdmcId'", TextView.class);
    target.wdqdId = Utils.findRequiredViewAsType(source, R.id.wdqd_id, "field 'wdqdId'", TextView.class);
    target.wdlxId = Utils.findRequiredViewAsType(source, R.id.wdlx_id, "field 'wdlxId'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.jyzkId = Utils.findRequiredViewAsType(source, R.id.jyzk_id, "field 'jyzkId'", TextView.class);
    target.bpztId = Utils.findRequiredViewAsType(source, R.id.bpzt_id, "field 'bpztId'", TextView.class);
    target.yymjId = Utils.findRequiredViewAsType(source, R.id.yymj_id, "field 'yymjId'", TextView.class);
    target.sqxyfyId = Utils.findRequiredViewAsType(source, R.id.sqxyfy_id, "field 'sqxyfyId'", TextView.class);
    target.wddzId = Utils.findRequiredViewAsType(source, R.id.wddz_id, "field 'wddzId'", TextView.class);
    target.wdlxrId = Utils.findRequiredViewAsType(source, R.id.wdlxr_id, "field 'wdlxrId'", TextView.class);
    target.lxfsId = Utils.findRequiredViewAsType(source, R.id.lxfs_id, "field 'lxfsId'", TextView.class);
    target.dzzpImageId = Utils.findRequiredViewAsType(source, R.id.dzzpImage_id, "field 'dzzpImageId'", ImageView.class);
    target.clztzpImageId = Utils.findRequiredViewAsType(source, R.id.clztzpImage_id, "field 'clztzpImageId'", ImageView.class);
    target.bpclzpImageId = Utils.findRequiredViewAsType(source, R.id.bpclzpImage_id, "field 'bpclzpImageId'", ImageView.class);
    target.qtlayout = Utils.findRequiredViewAsType(source, R.id.qtlayout, "field 'qtlayout'", LinearLayout.class);
    target.qtphoneView = Utils.findRequiredViewAsType(source, R.id.qtphone_view, "field 'qtphoneView'", RecyclerView.class);
    target.qysprId = Utils.findRequiredViewAsType(source, R.id.qyspr_id, "field 'qysprId'", TextView.class);
    target.qyspyjId = Utils.findRequiredViewAsType(source, R.id.qyspyj_id, "field 'qyspyjId'", TextView.class);
    target.qyspsjId = Utils.findRequiredViewAsType(source, R.id.qyspsj_id, "field 'qyspsjId'", TextView.class);
    target.lldqspr = Utils.findRequiredViewAsType(source, R.id.lldqspr, "field 'lldqspr'", LinearLayout.class);
    target.dqsprId = Utils.findRequiredViewAsType(source, R.id.dqspr_id, "field 'dqsprId'", TextView.class);
    target.dqspyjId = Utils.findRequiredViewAsType(source, R.id.dqspyj_id, "field 'dqspyjId'", TextView.class);
    target.dqspsjId = Utils.findRequiredViewAsType(source, R.id.dqspsj_id, "field 'dqspsjId'", TextView.class);
    target.xyqdfyId = Utils.findRequiredViewAsType(source, R.id.xyqdfy_id, "field 'xyqdfyId'", EditText.class);
    // Each clickable field is found once, cast to the field's type, kept in a holder field and
    // given a listener. The quoted text names both the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.xykssj_id, "field 'xykssjId' and method 'onViewClicked'");
    target.xykssjId = Utils.castView(view, R.id.xykssj_id, "field 'xykssjId'", TextView.class);
    view2131297725 = view;
    // The debouncing listener drops further taps until the re-enable it posts after a click has
    // run. It then passes the view to onViewClicked, which must tell the four sources apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xyjssj_id, "field 'xyjssjId' and method 'onViewClicked'");
    target.xyjssjId = Utils.castView(view, R.id.xyjssj_id, "field 'xyjssjId'", TextView.class);
    view2131297726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xylayout = Utils.findRequiredViewAsType(source, R.id.xylayout, "field 'xylayout'", LinearLayout.class);
    target.xyphoneView = Utils.findRequiredViewAsType(source, R.id.xyphone_view, "field 'xyphoneView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.message_submit, "field 'messageSubmit' and method 'onViewClicked'");
    target.messageSubmit = Utils.castView(view, R.id.message_submit, "field 'messageSubmit'", Button.class);
    view2131297730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llqyspr = Utils.findRequiredViewAsType(source, R.id.llqyspr, "field 'llqyspr'", LinearLayout.class);
    // This is the same EditText already bound as xyqdfyId above; only a click listener is added
    // here, so taps on the field also reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.xyqdfy_id, "method 'onViewClicked'");
    view2131297642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChenLieDianUnusualInfoActivity target = this.target;
    // A second unbind throws instead of running again on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.toolbar = null;
    target.wdbhId = null;
    target.xtmcId = null;
    target.wdmcId = null;
    target.wdqdId = null;
    target.wdlxId = null;
    target.textView2 = null;
    target.jyzkId = null;
    target.bpztId = null;
    target.yymjId = null;
    target.sqxyfyId = null;
    target.wddzId = null;
    target.wdlxrId = null;
    target.lxfsId = null;
    target.dzzpImageId = null;
    target.clztzpImageId = null;
    target.bpclzpImageId = null;
    target.qtlayout = null;
    target.qtphoneView = null;
    target.qysprId = null;
    target.qyspyjId = null;
    target.qyspsjId = null;
    target.lldqspr = null;
    target.dqsprId = null;
    target.dqspyjId = null;
    target.dqspsjId = null;
    target.xyqdfyId = null;
    target.xykssjId = null;
    target.xyjssjId = null;
    target.xylayout = null;
    target.xyphoneView = null;
    target.messageSubmit = null;
    target.llqyspr = null;

    // Removing each listener breaks the link from the views back to the activity through the
    // anonymous listeners.
    view2131297725.setOnClickListener(null);
    view2131297725 = null;
    view2131297726.setOnClickListener(null);
    view2131297726 = null;
    view2131297730.setOnClickListener(null);
    view2131297730 = null;
    view2131297642.setOnClickListener(null);
    view2131297642 = null;
  }
}
