/*
 * Binds the views of ChannelMessageAddActivity for ButterKnife. The constructor looks up each view
 * by resource id inside a source view, casts it to the declared widget type and writes it into the
 * activity's fields. Thirteen of those views also get a debouncing click listener that passes the
 * clicked view to the single target.onViewClicked handler, and the binding keeps a reference to
 * each of them. unbind() reverses all of this exactly once: it nulls the activity's view fields,
 * detaches every listener and drops its own references.
 */
package com.lorbeto.wenruishushi.activity.qu_dao_guan_li;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;

public class ChannelMessageAddActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is non-null from construction until unbind(), and a null value is
   * what marks the bindings as already cleared.
   */
  private ChannelMessageAddActivity target;

  /**
   * Each ...ClickedView field keeps the raw view that received a click listener, so unbind() can
   * remove that listener later without looking the view up again.
   */
  private View jdrqClickedView;

  private View wddzImageClickedView;

  private View bpclImageClickedView;

  private View clztImageClickedView;

  private View gwcpClickedView;

  private View dwcpClickedView;

  private View jxsClickedView;

  private View messageAddClickedView;

  private View toobarTv2ClickedView;

  private View updateLocationClickedView;

  private View xykssjClickedView;

  private View xyjssjClickedView;

  private View cldwdAddClickedView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise every required lookup fails and throws.
   */
  public ChannelMessageAddActivity_ViewBinding(ChannelMessageAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it, and they call it for
   * as long as they stay attached.
   */
  public ChannelMessageAddActivity_ViewBinding(final ChannelMessageAddActivity target,
      View source) {
    this.target = target;

    // Scratch variable reused for every view that needs both a typed field and a click listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing from source or the
    // view is not of the given class; the quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.wdbhId = Utils.findRequiredViewAsType(source, R.id.wdbh_id, "field 'wdbhId'", TextView.class);
    target.channelName = Utils.findRequiredViewAsType(source, R.id.channel_name, "field 'channelName'", Spinner.class);
    target.ygbmId = Utils.findRequiredViewAsType(source, R.id.ygbm_id, "field 'ygbmId'", EditText.class);
    target.xtmcId = Utils.findRequiredViewAsType(source, R.id.xtmc_id, "field 'xtmcId'", EditText.class);
    target.wdmcId = Utils.findRequiredViewAsType(source, R.id.wdmc_id, "field 'wdmcId'", EditText.class);
    target.wdwzId = Utils.findRequiredViewAsType(source, R.id.wdwz_id, "field 'wdwzId'", Spinner.class);
    target.wdlxId = Utils.findRequiredViewAsType(source, R.id.wdlx_id, "field 'wdlxId'", Spinner.class);
    target.yymjId = Utils.findRequiredViewAsType(source, R.id.yymj_id, "field 'yymjId'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.wddzId = Utils.findRequiredViewAsType(source, R.id.wddz_id, "field 'wddzId'", EditText.class);
    target.lxrId = Utils.findRequiredViewAsType(source, R.id.lxr_id, "field 'lxrId'", EditText.class);
    target.lxfsId = Utils.findRequiredViewAsType(source, R.id.lxfs_id, "field 'lxfsId'", EditText.class);
    target.jyztId = Utils.findRequiredViewAsType(source, R.id.jyzt_id, "field 'jyztId'", Spinner.class);
    target.bpztId = Utils.findRequiredViewAsType(source, R.id.bpzt_id, "field 'bpztId'", Spinner.class);
    target.ghlyId = Utils.findRequiredViewAsType(source, R.id.ghly_id, "field 'ghlyId'", Spinner.class);
    target.sfzmId = Utils.findRequiredViewAsType(source, R.id.sfzm_id, "field 'sfzmId'", Spinner.class);
    // The lookup and the cast are done separately here because the uncast View is needed for the
    // listener; the message names both the field and the handler method, so a missing view is
    // reported against both.
    view = Utils.findRequiredView(source, R.id.jdrq_id, "field 'jdrqId' and method 'onViewClicked'");
    target.jdrqId = Utils.castView(view, R.id.jdrq_id, "field 'jdrqId'", TextView.class);
    jdrqClickedView = view;
    // Every listener forwards the clicked view itself, so onViewClicked must use the view's id to
    // decide which of the thirteen views was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.yjxsId = Utils.findRequiredViewAsType(source, R.id.yjxs_id, "field 'yjxsId'", EditText.class);
    target.bzId = Utils.findRequiredViewAsType(source, R.id.bz_id, "field 'bzId'", EditText.class);
    target.llbz = Utils.findRequiredViewAsType(source, R.id.llbz, "field 'llbz'", LinearLayout.class);
    // Same pattern as the date view, but for an ImageView; it shares the same handler and the same
    // debouncing as the other clickable views.
    view = Utils.findRequiredView(source, R.id.wddzImage_id, "field 'wddzImageId' and method 'onViewClicked'");
    target.wddzImageId = Utils.castView(view, R.id.wddzImage_id, "field 'wddzImageId'", ImageView.class);
    wddzImageClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bpclImage_id, "field 'bpclImageId' and method 'onViewClicked'");
    target.bpclImageId = Utils.castView(view, R.id.bpclImage_id, "field 'bpclImageId'", ImageView.class);
    bpclImageClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clztImage_id, "field 'clztImageId' and method 'onViewClicked'");
    target.clztImageId = Utils.castView(view, R.id.clztImage_id, "field 'clztImageId'", ImageView.class);
    clztImageClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gwcp_id, "field 'gwcpId' and method 'onViewClicked'");
    target.gwcpId = Utils.castView(view, R.id.gwcp_id, "field 'gwcpId'", TextView.class);
    gwcpClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dwcp_id, "field 'dwcpId' and method 'onViewClicked'");
    target.dwcpId = Utils.castView(view, R.id.dwcp_id, "field 'dwcpId'", TextView.class);
    dwcpClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A plain binding with no listener; any reaction to selection in this Spinner has to be wired
    // up by the activity itself.
    target.dalxId = Utils.findRequiredViewAsType(source, R.id.dalx_id, "field 'dalxId'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.jxs_id, "field 'jxsId' and method 'onViewClicked'");
    target.jxsId = Utils.castView(view, R.id.jxs_id, "field 'jxsId'", TextView.class);
    jxsClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The add button is routed to onViewClicked as well, so submitting the form goes through the
    // same id-based dispatch as the pickers and image views.
    view = Utils.findRequiredView(source, R.id.message_add, "field 'messageAdd' and method 'onViewClicked'");
    target.messageAdd = Utils.castView(view, R.id.message_add, "field 'messageAdd'", Button.class);
    messageAddClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.fzywId = Utils.findRequiredViewAsType(source, R.id.fzyw_id, "field 'fzywId'", Spinner.class);
    target.sfdbId = Utils.findRequiredViewAsType(source, R.id.sfdb_id, "field 'sfdbId'", Spinner.class);
    // toobarTv2 sits in the toolbar, but lookup from the decor view covers the whole window, so it
    // resolves like any other view.
    view = Utils.findRequiredView(source, R.id.toobar_tv2, "field 'toobarTv2' and method 'onViewClicked'");
    target.toobarTv2 = Utils.castView(view, R.id.toobar_tv2, "field 'toobarTv2'", TextView.class);
    toobarTv2ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The location-update image takes part in the same click dispatch and is kept in
    // updateLocationClickedView for removal in unbind().
    view = Utils.findRequiredView(source, R.id.update_location, "field 'updateLocation' and method 'onViewClicked'");
    target.updateLocation = Utils.castView(view, R.id.update_location, "field 'updateLocation'", ImageView.class);
    updateLocationClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only the RecyclerView reference is bound here; its adapter and layout manager are not
    // touched by this class.
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.phone_view, "field 'phoneView'", RecyclerView.class);
    target.sfxdzclId = Utils.findRequiredViewAsType(source, R.id.sfxdzcl_id, "field 'sfxdzclId'", Spinner.class);
    target.sfxtfyjId = Utils.findRequiredViewAsType(source, R.id.sfxtfyj_id, "field 'sfxtfyjId'", Spinner.class);
    target.sfxpxbqmdId = Utils.findRequiredViewAsType(source, R.id.sfxpxbqmd_id, "field 'sfxpxbqmdId'", Spinner.class);
    target.sfshmdmbId = Utils.findRequiredViewAsType(source, R.id.sfshmdmb_id, "field 'sfshmdmbId'", Spinner.class);
    target.shmdLayout = Utils.findRequiredViewAsType(source, R.id.shmd_layout, "field 'shmdLayout'", LinearLayout.class);
    target.xyqdfyId = Utils.findRequiredViewAsType(source, R.id.xyqdfy_id, "field 'xyqdfyId'", EditText.class);
    // Start and end time views (xykssj and xyjssj) are bound in sequence with identical listener
    // setup; each keeps its own stored view for cleanup.
    view = Utils.findRequiredView(source, R.id.xykssj_id, "field 'xykssjId' and method 'onViewClicked'");
    target.xykssjId = Utils.castView(view, R.id.xykssj_id, "field 'xykssjId'", TextView.class);
    xykssjClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.xyjssj_id, "field 'xyjssjId' and method 'onViewClicked'");
    target.xyjssjId = Utils.castView(view, R.id.xyjssj_id, "field 'xyjssjId'", TextView.class);
    xyjssjClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clxyPhoto = Utils.findRequiredViewAsType(source, R.id.clxy_photo, "field 'clxyPhoto'", RecyclerView.class);
    // The last view that gets a click listener; it is a Button and stays in cldwdAddClickedView so
    // its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.cldwd_add, "field 'cldwdAdd' and method 'onViewClicked'");
    target.cldwdAdd = Utils.castView(view, R.id.cldwd_add, "field 'cldwdAdd'", Button.class);
    cldwdAddClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining views are bound without listeners and end with scjhePicRv; any of them missing
    // from the layout still aborts the whole binding with an exception.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.jdSku = Utils.findRequiredViewAsType(source, R.id.jd_sku, "field 'jdSku'", EditText.class);
    target.syjhe = Utils.findRequiredViewAsType(source, R.id.syjhe, "field 'syjhe'", EditText.class);
    target.sffx = Utils.findRequiredViewAsType(source, R.id.sffx, "field 'sffx'", Spinner.class);
    target.gdwsfjfx = Utils.findRequiredViewAsType(source, R.id.gdwsfjfx, "field 'gdwsfjfx'", Spinner.class);
    target.sfecjd = Utils.findRequiredViewAsType(source, R.id.sfecjd, "field 'sfecjd'", Spinner.class);
    target.jgsj = Utils.findRequiredViewAsType(source, R.id.jgsj, "field 'jgsj'", Spinner.class);
    target.sjyymj = Utils.findRequiredViewAsType(source, R.id.sjyymj, "field 'sjyymj'", EditText.class);
    target.jpsfjd = Utils.findRequiredViewAsType(source, R.id.jpsfjd, "field 'jpsfjd'", Spinner.class);
    target.jpskus = Utils.findRequiredViewAsType(source, R.id.jpskus, "field 'jpskus'", EditText.class);
    target.jpyjxse = Utils.findRequiredViewAsType(source, R.id.jpyjxse, "field 'jpyjxse'", EditText.class);
    target.jpLayout = Utils.findRequiredViewAsType(source, R.id.jp_layout, "field 'jpLayout'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.scjhePicRv = Utils.findRequiredViewAsType(source, R.id.scjhe_pic_rv, "field 'scjhePicRv'", RecyclerView.class);
  }

  /**
   * Must be called at most once per binding; after it returns, the activity's bound fields are
   * null and any code that uses them will throw NullPointerException.
   */
  @Override
  public void unbind() {
    ChannelMessageAddActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the teardown makes the binding count as cleared even if a
    // later step throws.
    this.target = null;

    // Nulls every field set in the constructor so the activity no longer holds views from its old
    // layout.
    target.toolbar = null;
    target.wdbhId = null;
    target.channelName = null;
    target.ygbmId = null;
    target.xtmcId = null;
    target.wdmcId = null;
    target.wdwzId = null;
    target.wdlxId = null;
    target.yymjId = null;
    target.textView2 = null;
    target.wddzId = null;
    target.lxrId = null;
    target.lxfsId = null;
    target.jyztId = null;
    target.bpztId = null;
    target.ghlyId = null;
    target.sfzmId = null;
    target.jdrqId = null;
    target.yjxsId = null;
    target.bzId = null;
    target.llbz = null;
    target.wddzImageId = null;
    target.bpclImageId = null;
    target.clztImageId = null;
    target.gwcpId = null;
    target.dwcpId = null;
    target.dalxId = null;
    target.jxsId = null;
    target.messageAdd = null;
    target.fzywId = null;
    target.sfdbId = null;
    target.toobarTv2 = null;
    target.updateLocation = null;
    target.phoneView = null;
    target.sfxdzclId = null;
    target.sfxtfyjId = null;
    target.sfxpxbqmdId = null;
    target.sfshmdmbId = null;
    target.shmdLayout = null;
    target.xyqdfyId = null;
    target.xykssjId = null;
    target.xyjssjId = null;
    target.clxyPhoto = null;
    target.cldwdAdd = null;
    target.rv = null;
    target.jdSku = null;
    target.syjhe = null;
    target.sffx = null;
    target.gdwsfjfx = null;
    target.sfecjd = null;
    target.jgsj = null;
    target.sjyymj = null;
    target.jpsfjd = null;
    target.jpskus = null;
    target.jpyjxse = null;
    target.jpLayout = null;
    target.scrollView = null;
    target.scjhePicRv = null;

    // Removing each listener breaks the link from the view to the anonymous listener that captured
    // target, so a view that outlives the binding can no longer reach the activity.
    jdrqClickedView.setOnClickListener(null);
    jdrqClickedView = null;
    wddzImageClickedView.setOnClickListener(null);
    wddzImageClickedView = null;
    bpclImageClickedView.setOnClickListener(null);
    bpclImageClickedView = null;
    clztImageClickedView.setOnClickListener(null);
    clztImageClickedView = null;
    gwcpClickedView.setOnClickListener(null);
    gwcpClickedView = null;
    dwcpClickedView.setOnClickListener(null);
    dwcpClickedView = null;
    jxsClickedView.setOnClickListener(null);
    jxsClickedView = null;
    messageAddClickedView.setOnClickListener(null);
    messageAddClickedView = null;
    toobarTv2ClickedView.setOnClickListener(null);
    toobarTv2ClickedView = null;
    updateLocationClickedView.setOnClickListener(null);
    updateLocationClickedView = null;
    xykssjClickedView.setOnClickListener(null);
    xykssjClickedView = null;
    xyjssjClickedView.setOnClickListener(null);
    xyjssjClickedView = null;
    cldwdAddClickedView.setOnClickListener(null);
    cldwdAddClickedView = null;
  }
}
