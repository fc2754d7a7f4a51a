/*
 * Looks up the widgets of JxsMonthAassessmentActivity by resource id inside a root view and stores
 * each one in the matching field of the activity. It also routes clicks from thirteen of those
 * views to the single target.onViewClicked(View) handler. The constructor does every lookup
 * eagerly, so the layout must already be in place when it runs. unbind reverses this work by
 * clearing the activity's fields and detaching each of the thirteen listeners, and it refuses a
 * second call by checking whether the target link was already cleared.
 */
package com.lorbeto.wenruishushi.activity.qu_dao_guan_li;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;

public class JxsMonthAassessmentActivity_ViewBinding implements Unbinder
{
  /**
   * Activity whose fields this binding fills. unbind sets it to null, and a null value here is how
   * a later unbind call detects that the bindings were already cleared.
   */
  private JxsMonthAassessmentActivity target;

  /**
   * Kept apart from target.yfId so that unbind can still reach this view to remove its listener
   * after the activity field has been nulled. The other ...ClickView fields below serve the same
   * purpose for their own views.
   */
  private View yfIdClickView;

  private View dqIdClickView;

  private View qyIdClickView;

  private View jxsIdClickView;

  private View pgjgIdClickView;

  private View pgnrIdClickView;

  private View zymsIdClickView;

  private View lljsdbIdClickView;

  private View zrzcIdClickView;

  private View xlbfIdClickView;

  private View lqcpkzIdClickView;

  private View clzkIdClickView;

  private View messageAddClickView;

  /**
   * Binds against the window's decor view, so the ids are only found once the activity's content
   * view has been set. If this runs before setContentView, the required lookups throw.
   */
  public JxsMonthAassessmentActivity_ViewBinding(JxsMonthAassessmentActivity target)
  {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root so the same lookups can run against any view that contains these ids.
   * Every lookup is required: a missing id or a view of the wrong class throws here, with the
   * quoted description in the message. A layout change that drops or retypes a widget therefore
   * fails at bind time rather than later on first use.
   */
  public JxsMonthAassessmentActivity_ViewBinding(JxsMonthAassessmentActivity target,
      View source)
  {
    this.target = target;

    View view;
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Each clickable view is fetched first as a plain View and then cast separately. The same
    // object is stored both in the typed activity field and untyped in yfIdClickView for listener
    // cleanup.
    view = Utils.findRequiredView(source, R.id.yf_id, "field 'yfId' and method 'onViewClicked'");
    target.yfId = Utils.castView(view, R.id.yf_id, "field 'yfId'", TextView.class);
    yfIdClickView = view;
    // The debouncing wrapper drops a second click that arrives before the main thread re-enables
    // clicks, so a quick double tap reaches onViewClicked once. The clicked view is passed through
    // so the activity can branch on its id, because all thirteen views share one handler.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dq_id, "field 'dqId' and method 'onViewClicked'");
    target.dqId = Utils.castView(view, R.id.dq_id, "field 'dqId'", TextView.class);
    dqIdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qy_id, "field 'qyId' and method 'onViewClicked'");
    target.qyId = Utils.castView(view, R.id.qy_id, "field 'qyId'", TextView.class);
    qyIdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jxs_id, "field 'jxsId' and method 'onViewClicked'");
    target.jxsId = Utils.castView(view, R.id.jxs_id, "field 'jxsId'", TextView.class);
    jxsIdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pgjg_id, "field 'pgjgId' and method 'onViewClicked'");
    target.pgjgId = Utils.castView(view, R.id.pgjg_id, "field 'pgjgId'", TextView.class);
    pgjgIdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pgnr_id, "field 'pgnrId' and method 'onViewClicked'");
    target.pgnrId = Utils.castView(view, R.id.pgnr_id, "field 'pgnrId'", TextView.class);
    pgnrIdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
    // Plain input fields get no listener. They need no stored view reference and are only nulled
    // on the activity in unbind.
    target.dyppId = Utils.findRequiredViewAsType(source, R.id.dypp_id, "field 'dyppId'", EditText.class);
    target.deppId = Utils.findRequiredViewAsType(source, R.id.depp_id, "field 'deppId'", EditText.class);
    target.dsppId = Utils.findRequiredViewAsType(source, R.id.dspp_id, "field 'dsppId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.zyms_id, "field 'zymsId' and method 'onViewClicked'");
    target.zymsId = Utils.castView(view, R.id.zyms_id, "field 'zymsId'", TextView.class);
    zymsIdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
    target.kfmjId = Utils.findRequiredViewAsType(source, R.id.kfmj_id, "field 'kfmjId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.lljsdb_id, "field 'lljsdbId' and method 'onViewClicked'");
    target.lljsdbId = Utils.castView(view, R.id.lljsdb_id, "field 'lljsdbId'", TextView.class);
    lljsdbIdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zrzc_id, "field 'zrzcId' and method 'onViewClicked'");
    target.zrzcId = Utils.castView(view, R.id.zrzc_id, "field 'zrzcId'", TextView.class);
    zrzcIdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
    target.xqmjId = Utils.findRequiredViewAsType(source, R.id.xqmj_id, "field 'xqmjId'", EditText.class);
    target.xqrkId = Utils.findRequiredViewAsType(source, R.id.xqrk_id, "field 'xqrkId'", EditText.class);
    target.xcpslId = Utils.findRequiredViewAsType(source, R.id.xcpsl_id, "field 'xcpslId'", EditText.class);
    target.dbgdtsId = Utils.findRequiredViewAsType(source, R.id.dbgdts_id, "field 'dbgdtsId'", EditText.class);
    target.nbgdtsId = Utils.findRequiredViewAsType(source, R.id.nbgdts_id, "field 'nbgdtsId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.xlbf_id, "field 'xlbfId' and method 'onViewClicked'");
    target.xlbfId = Utils.castView(view, R.id.xlbf_id, "field 'xlbfId'", TextView.class);
    xlbfIdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
    target.zdmdId = Utils.findRequiredViewAsType(source, R.id.zdmd_id, "field 'zdmdId'", EditText.class);
    target.ptmdId = Utils.findRequiredViewAsType(source, R.id.ptmd_id, "field 'ptmdId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.lqcpkz_id, "field 'lqcpkzId' and method 'onViewClicked'");
    target.lqcpkzId = Utils.castView(view, R.id.lqcpkz_id, "field 'lqcpkzId'", TextView.class);
    lqcpkzIdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
    target.kaabId = Utils.findRequiredViewAsType(source, R.id.kaab_id, "field 'kaabId'", EditText.class);
    target.kccdId = Utils.findRequiredViewAsType(source, R.id.kccd_id, "field 'kccdId'", EditText.class);
    target.gtpfId = Utils.findRequiredViewAsType(source, R.id.gtpf_id, "field 'gtpfId'", EditText.class);
    target.otjtdId = Utils.findRequiredViewAsType(source, R.id.otjtd_id, "field 'otjtdId'", EditText.class);
    target.otxydId = Utils.findRequiredViewAsType(source, R.id.otxyd_id, "field 'otxydId'", EditText.class);
    target.otgcdId = Utils.findRequiredViewAsType(source, R.id.otgcd_id, "field 'otgcdId'", EditText.class);
    target.qtId = Utils.findRequiredViewAsType(source, R.id.qt_id, "field 'qtId'", EditText.class);
    target.gwId = Utils.findRequiredViewAsType(source, R.id.gw_id, "field 'gwId'", EditText.class);
    target.zwId = Utils.findRequiredViewAsType(source, R.id.zw_id, "field 'zwId'", EditText.class);
    target.dwId = Utils.findRequiredViewAsType(source, R.id.dw_id, "field 'dwId'", EditText.class);
    target.dxgzId = Utils.findRequiredViewAsType(source, R.id.dxgz_id, "field 'dxgzId'", EditText.class);
    target.tcjxId = Utils.findRequiredViewAsType(source, R.id.tcjx_id, "field 'tcjxId'", EditText.class);
    target.rjgzId = Utils.findRequiredViewAsType(source, R.id.rjgz_id, "field 'rjgzId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clzk_id, "field 'clzkId' and method 'onViewClicked'");
    target.clzkId = Utils.castView(view, R.id.clzk_id, "field 'clzkId'", TextView.class);
    clzkIdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
    target.bzId = Utils.findRequiredViewAsType(source, R.id.bz_id, "field 'bzId'", EditText.class);
    // messageAdd is the only clickable binding cast to Button rather than TextView. It still
    // shares onViewClicked with the other twelve clickable views, so the handler must tell it
    // apart by id.
    view = Utils.findRequiredView(source, R.id.message_add, "field 'messageAdd' and method 'onViewClicked'");
    target.messageAdd = Utils.castView(view, R.id.message_add, "field 'messageAdd'", Button.class);
    messageAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onViewClicked(p0);
      }
    });
    // mBottom is bound as an untyped View with no cast, so any widget class with this id is
    // accepted.
    target.mBottom = Utils.findRequiredView(source, R.id.mBottom, "field 'mBottom'");
  }

  /**
   * Must be called at most once per binding. The first call nulls target, and a second call finds
   * it null and throws IllegalStateException. Activity fields are cleared before listeners are
   * removed, which works because listener removal goes through the separately stored click views
   * and not through the activity.
   */
  @Override
  public void unbind()
  {
    final JxsMonthAassessmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared."); {

    // Clearing the link before anything else marks this binding as spent, so a repeated unbind is
    // rejected.
    this.target = null;

    target.toobarTv = null;
    target.toolbar = null;
    target.yfId = null;
    target.dqId = null;
    target.qyId = null;
    target.jxsId = null;
    target.pgjgId = null;
    target.pgnrId = null;
    target.dyppId = null;
    target.deppId = null;
    target.dsppId = null;
    target.zymsId = null;
    target.kfmjId = null;
    target.lljsdbId = null;
    target.zrzcId = null;
    target.xqmjId = null;
    target.xqrkId = null;
    target.xcpslId = null;
    target.dbgdtsId = null;
    target.nbgdtsId = null;
    target.xlbfId = null;
    target.zdmdId = null;
    target.ptmdId = null;
    target.lqcpkzId = null;
    target.kaabId = null;
    target.kccdId = null;
    target.gtpfId = null;
    target.otjtdId = null;
    target.otxydId = null;
    target.otgcdId = null;
    target.qtId = null;
    target.gwId = null;
    target.zwId = null;
    target.dwId = null;
    target.dxgzId = null;
    target.tcjxId = null;
    target.rjgzId = null;
    target.clzkId = null;
    target.bzId = null;
    target.messageAdd = null;
    target.mBottom = null;

    // Each anonymous listener holds a reference back to the activity through the captured target.
    // Removing the listeners cuts that reference from the views, and nulling the stored view drops
    // this binding's hold on them.
    yfIdClickView.setOnClickListener(null);
    yfIdClickView = null;
    dqIdClickView.setOnClickListener(null);
    dqIdClickView = null;
    qyIdClickView.setOnClickListener(null);
    qyIdClickView = null;
    jxsIdClickView.setOnClickListener(null);
    jxsIdClickView = null;
    pgjgIdClickView.setOnClickListener(null);
    pgjgIdClickView = null;
    pgnrIdClickView.setOnClickListener(null);
    pgnrIdClickView = null;
    zymsIdClickView.setOnClickListener(null);
    zymsIdClickView = null;
    lljsdbIdClickView.setOnClickListener(null);
    lljsdbIdClickView = null;
    zrzcIdClickView.setOnClickListener(null);
    zrzcIdClickView = null;
    xlbfIdClickView.setOnClickListener(null);
    xlbfIdClickView = null;
    lqcpkzIdClickView.setOnClickListener(null);
    lqcpkzIdClickView = null;
    clzkIdClickView.setOnClickListener(null);
    clzkIdClickView = null;
    messageAddClickView.setOnClickListener(null);
    messageAddClickView = null;
  } }
}
