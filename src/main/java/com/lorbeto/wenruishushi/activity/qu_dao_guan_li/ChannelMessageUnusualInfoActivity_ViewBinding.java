/*
 * Connects the views of one layout to the fields of ChannelMessageUnusualInfoActivity and sends
 * clicks on seven of them to its single onViewClicked handler. The constructor looks up each view
 * by id under a root view, casts it to the field's type and assigns it. It also keeps a private
 * reference to each clickable view so that view's listener can be removed later. unbind may run
 * only once after construction: it nulls every target field, detaches the seven listeners and
 * clears target, so a second call throws. The activity-only constructor searches from the window's
 * decor view, so the layout must already be set.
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

public class ChannelMessageUnusualInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It is null after unbind, which is how a repeated
   * unbind is detected.
   */
  private ChannelMessageUnusualInfoActivity target;

  /**
   * These fields hold the views that got click listeners, so unbind can remove those listeners.
   * The other bound views need no such reference because nothing was attached to them.
   */
  private View jdrqIdView;
  private View gwcpIdView;
  private View dwcpIdView;
  private View wddzImageIdView;
  private View bpclImageIdView;
  private View clztImageIdView;
  private View messageSubmitIdView;

  public ChannelMessageUnusualInfoActivity_ViewBinding(
      ChannelMessageUnusualInfoActivity target) {
    // Lookups start from the decor view, so setContentView must already have run. Otherwise the
    // first required id is not found and construction fails at once.
    this(target, target.getWindow().getDecorView());
  }

  public ChannelMessageUnusualInfoActivity_ViewBinding(
      final ChannelMessageUnusualInfoActivity target, View source) {
    // source is the root searched for every id. Each required lookup throws IllegalStateException
    // naming the field when the id is absent, or, for the cast variants, when the view has another
    // type. A layout change that drops or retypes a view therefore fails here rather than as a
    // later NullPointerException.
    this.target = target;

    // Reused for each clickable view. The view is looked up untyped first so the same object can
    // be cast into the field and also receive the listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.shyjId = Utils.findRequiredViewAsType(source, R.id.shyj_id, "field 'shyjId'", TextView.class);
    target.wdbhId = Utils.findRequiredViewAsType(source, R.id.wdbh_id, "field 'wdbhId'", TextView.class);
    target.dalxId = Utils.findRequiredViewAsType(source, R.id.dalx_id, "field 'dalxId'", Spinner.class);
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
    // This takes two steps, findRequiredView and then castView, unlike the plain fields, because
    // the untyped view is also kept in jdrqIdView for unbind.
    view = Utils.findRequiredView(source, R.id.jdrq_id, "field 'jdrqId' and method 'onViewClicked'");
    target.jdrqId = Utils.castView(view, R.id.jdrq_id, "field 'jdrqId'", TextView.class);
    jdrqIdView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // then forwards the view. All seven listeners call the same onViewClicked, so that method has
    // to tell the sources apart itself, for example by getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yjxsId = Utils.findRequiredViewAsType(source, R.id.yjxs_id, "field 'yjxsId'", EditText.class);
    target.bzId = Utils.findRequiredViewAsType(source, R.id.bz_id, "field 'bzId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.gwcp_id, "field 'gwcpId' and method 'onViewClicked'");
    target.gwcpId = Utils.castView(view, R.id.gwcp_id, "field 'gwcpId'", TextView.class);
    gwcpIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dwcp_id, "field 'dwcpId' and method 'onViewClicked'");
    target.dwcpId = Utils.castView(view, R.id.dwcp_id, "field 'dwcpId'", TextView.class);
    dwcpIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three image views use the same pattern as the text views above. Only the cast type
    // changes to ImageView, so their ids must name ImageView instances in the layout.
    view = Utils.findRequiredView(source, R.id.wddzImage_id, "field 'wddzImageId' and method 'onViewClicked'");
    target.wddzImageId = Utils.castView(view, R.id.wddzImage_id, "field 'wddzImageId'", ImageView.class);
    wddzImageIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bpclImage_id, "field 'bpclImageId' and method 'onViewClicked'");
    target.bpclImageId = Utils.castView(view, R.id.bpclImage_id, "field 'bpclImageId'", ImageView.class);
    bpclImageIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clztImage_id, "field 'clztImageId' and method 'onViewClicked'");
    target.clztImageId = Utils.castView(view, R.id.clztImage_id, "field 'clztImageId'", ImageView.class);
    clztImageIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button follows the same two-step pattern. Its layout id has no _id suffix, unlike
    // the other clickable ids, so id and field names cannot be derived from one another.
    view = Utils.findRequiredView(source, R.id.message_submit, "field 'messageSubmit' and method 'onViewClicked'");
    target.messageSubmit = Utils.castView(view, R.id.message_submit, "field 'messageSubmit'", Button.class);
    messageSubmitIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, only plain typed lookups remain. None of these views gets a listener, so none
    // needs a kept reference for unbind.
    target.fzywId = Utils.findRequiredViewAsType(source, R.id.fzyw_id, "field 'fzywId'", Spinner.class);
    target.sfdbId = Utils.findRequiredViewAsType(source, R.id.sfdb_id, "field 'sfdbId'", Spinner.class);
    // phoneView, rv and scjhePicRv are three distinct RecyclerViews. Each is matched by its own
    // id, so swapping ids in the layout would silently swap which list the activity fills.
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.phone_view, "field 'phoneView'", RecyclerView.class);
    target.sfxdzclId = Utils.findRequiredViewAsType(source, R.id.sfxdzcl_id, "field 'sfxdzclId'", Spinner.class);
    target.sfxtfyjId = Utils.findRequiredViewAsType(source, R.id.sfxtfyj_id, "field 'sfxtfyjId'", Spinner.class);
    target.sfxpxbqmdId = Utils.findRequiredViewAsType(source, R.id.sfxpxbqmd_id, "field 'sfxpxbqmdId'", Spinner.class);
    target.sfshmdmbId = Utils.findRequiredViewAsType(source, R.id.sfshmdmb_id, "field 'sfshmdmbId'", Spinner.class);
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

  @Override
  public void unbind() {
    // target is copied to a local before the field is cleared. The null check and the clearing
    // then act on one snapshot, and a second call finds null and throws.
    ChannelMessageUnusualInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else. If a later step throws, the binding still counts as released
    // and a retry throws IllegalStateException.
    this.target = null;

    // Nulling the activity's fields drops its references into the view tree. Activity code that
    // touches any of these fields after unbind gets a NullPointerException.
    target.toolbar = null;
    target.shyjId = null;
    target.wdbhId = null;
    target.dalxId = null;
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
    target.gwcpId = null;
    target.dwcpId = null;
    target.wddzImageId = null;
    target.bpclImageId = null;
    target.clztImageId = null;
    target.messageSubmit = null;
    target.fzywId = null;
    target.sfdbId = null;
    target.phoneView = null;
    target.sfxdzclId = null;
    target.sfxtfyjId = null;
    target.sfxpxbqmdId = null;
    target.sfshmdmbId = null;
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

    // Listeners are removed through the kept views, not the target fields, because those fields
    // were just nulled. The anonymous listeners capture target, so detaching them also stops the
    // views from holding the activity.
    jdrqIdView.setOnClickListener(null);
    jdrqIdView = null;
    gwcpIdView.setOnClickListener(null);
    gwcpIdView = null;
    dwcpIdView.setOnClickListener(null);
    dwcpIdView = null;
    wddzImageIdView.setOnClickListener(null);
    wddzImageIdView = null;
    bpclImageIdView.setOnClickListener(null);
    bpclImageIdView = null;
    clztImageIdView.setOnClickListener(null);
    clztImageIdView = null;
    messageSubmitIdView.setOnClickListener(null);
    messageSubmitIdView = null;
  }
}
