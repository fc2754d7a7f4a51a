/*
 * Connects the layout of ChannelMessageShenHeInfoActivity to that activity's view fields and sends
 * taps on five of those views to its onViewClicked(View), then reverses both in unbind. The
 * one-argument constructor uses the window's decor view as the lookup root and hands off to the
 * two-argument one. That constructor resolves each id in turn and writes the result straight into
 * the activity. Five private fields keep the clickable views so unbind can detach their listeners.
 * unbind is meant to run once, after which the activity's bound fields are null.
 */
package com.lorbeto.wenruishushi.activity.qu_dao_guan_li;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;

public class ChannelMessageShenHeInfoActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind; unbind treats a null value here as proof that
   * the bindings were already cleared.
   */
  private ChannelMessageShenHeInfoActivity target;

  /**
   * Each of the five View fields below holds one clickable view found in the constructor, kept
   * only so unbind can remove that view's click listener.
   */
  private View view2131296417;

  private View view2131296413;

  private View view2131296428;

  private View view2131296379;

  private View view2131296402;

  public ChannelMessageShenHeInfoActivity_ViewBinding(ChannelMessageShenHeInfoActivity target) {
    // Searches the whole window content, so this form needs setContentView to have run already;
    // otherwise every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous click listener captures it, so those listeners keep the
   * activity reachable until unbind removes them.
   */
  public ChannelMessageShenHeInfoActivity_ViewBinding(final ChannelMessageShenHeInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException if the id is missing from source or
    // the view is not of the given class, and the quoted text names the field in that message. The
    // layout must therefore contain every id used here.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.wdbhId = Utils.findRequiredViewAsType(source, R.id.wdbh_id, "field 'wdbhId'", TextView.class);
    target.dalxId = Utils.findRequiredViewAsType(source, R.id.dalx_id, "field 'dalxId'", TextView.class);
    target.channelName = Utils.findRequiredViewAsType(source, R.id.channel_name, "field 'channelName'", TextView.class);
    target.fzywId = Utils.findRequiredViewAsType(source, R.id.fzyw_id, "field 'fzywId'", TextView.class);
    target.ygbmId = Utils.findRequiredViewAsType(source, R.id.ygbm_id, "field 'ygbmId'", TextView.class);
    target.xtmcId = Utils.findRequiredViewAsType(source, R.id.xtmc_id, "field 'xtmcId'", TextView.class);
    target.wdmcId = Utils.findRequiredViewAsType(source, R.id.wdmc_id, "field 'wdmcId'", TextView.class);
    target.wdwzId = Utils.findRequiredViewAsType(source, R.id.wdwz_id, "field 'wdwzId'", TextView.class);
    target.wdlxId = Utils.findRequiredViewAsType(source, R.id.wdlx_id, "field 'wdlxId'", TextView.class);
    target.yymjId = Utils.findRequiredViewAsType(source, R.id.yymj_id, "field 'yymjId'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.wddzId = Utils.findRequiredViewAsType(source, R.id.wddz_id, "field 'wddzId'", TextView.class);
    target.lxrId = Utils.findRequiredViewAsType(source, R.id.lxr_id, "field 'lxrId'", TextView.class);
    target.lxfsId = Utils.findRequiredViewAsType(source, R.id.lxfs_id, "field 'lxfsId'", TextView.class);
    target.jyztId = Utils.findRequiredViewAsType(source, R.id.jyzt_id, "field 'jyztId'", TextView.class);
    target.bpztId = Utils.findRequiredViewAsType(source, R.id.bpzt_id, "field 'bpztId'", TextView.class);
    target.ghlyId = Utils.findRequiredViewAsType(source, R.id.ghly_id, "field 'ghlyId'", TextView.class);
    target.sfzmId = Utils.findRequiredViewAsType(source, R.id.sfzm_id, "field 'sfzmId'", TextView.class);
    target.jdrqId = Utils.findRequiredViewAsType(source, R.id.jdrq_id, "field 'jdrqId'", TextView.class);
    target.yjxsId = Utils.findRequiredViewAsType(source, R.id.yjxs_id, "field 'yjxsId'", TextView.class);
    target.bzId = Utils.findRequiredViewAsType(source, R.id.bz_id, "field 'bzId'", TextView.class);
    target.gwcpId = Utils.findRequiredViewAsType(source, R.id.gwcp_id, "field 'gwcpId'", TextView.class);
    target.dwcpId = Utils.findRequiredViewAsType(source, R.id.dwcp_id, "field 'dwcpId'", TextView.class);
    // Clickable views are first looked up as a plain View and then cast, so one lookup serves both
    // the field and the listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.wddzImage_id, "field 'wddzImageId' and method 'onViewClicked'");
    target.wddzImageId = Utils.castView(view, R.id.wddzImage_id, "field 'wddzImageId'", ImageView.class);
    // Kept so unbind can call setOnClickListener(null) on this exact view.
    view2131296417 = view;
    // DebouncingOnClickListener ignores further clicks until a runnable it posts to the clicked
    // view has run, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method and pass the clicked view, so onViewClicked has
        // to tell them apart by that view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bpclImage_id, "field 'bpclImageId' and method 'onViewClicked'");
    target.bpclImageId = Utils.castView(view, R.id.bpclImage_id, "field 'bpclImageId'", ImageView.class);
    view2131296413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clztImage_id, "field 'clztImageId' and method 'onViewClicked'");
    target.clztImageId = Utils.castView(view, R.id.clztImage_id, "field 'clztImageId'", ImageView.class);
    view2131296428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // okBut and noBut share the handler with the three images; a tap on either reaches
    // onViewClicked with that Button as the argument.
    view = Utils.findRequiredView(source, R.id.ok_but, "field 'okBut' and method 'onViewClicked'");
    target.okBut = Utils.castView(view, R.id.ok_but, "field 'okBut'", Button.class);
    view2131296379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_but, "field 'noBut' and method 'onViewClicked'");
    target.noBut = Utils.castView(view, R.id.no_but, "field 'noBut'", Button.class);
    view2131296402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The plain lookups continue after the clickable ones. The first lookup that fails aborts the
    // constructor, and the fields assigned before it stay set.
    target.sfdbId = Utils.findRequiredViewAsType(source, R.id.sfdb_id, "field 'sfdbId'", TextView.class);
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.phone_view, "field 'phoneView'", RecyclerView.class);
    target.qtlayout = Utils.findRequiredViewAsType(source, R.id.qtlayout, "field 'qtlayout'", LinearLayout.class);
    target.sfxdzcldId = Utils.findRequiredViewAsType(source, R.id.sfxdzcld_id, "field 'sfxdzcldId'", TextView.class);
    target.sfxtfyjId = Utils.findRequiredViewAsType(source, R.id.sfxtfyj_id, "field 'sfxtfyjId'", TextView.class);
    target.sfxpxbqmdId = Utils.findRequiredViewAsType(source, R.id.sfxpxbqmd_id, "field 'sfxpxbqmdId'", TextView.class);
    target.sfshmdmbId = Utils.findRequiredViewAsType(source, R.id.sfshmdmb_id, "field 'sfshmdmbId'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.shyj = Utils.findRequiredViewAsType(source, R.id.shyj, "field 'shyj'", TextView.class);
    target.shyjLayout = Utils.findRequiredViewAsType(source, R.id.shyj_layout, "field 'shyjLayout'", LinearLayout.class);
    target.jdSku = Utils.findRequiredViewAsType(source, R.id.jd_sku, "field 'jdSku'", TextView.class);
    target.syjhe = Utils.findRequiredViewAsType(source, R.id.syjhe, "field 'syjhe'", TextView.class);
    target.sffx = Utils.findRequiredViewAsType(source, R.id.sffx, "field 'sffx'", TextView.class);
    target.gdwsfjfx = Utils.findRequiredViewAsType(source, R.id.gdwsfjfx, "field 'gdwsfjfx'", TextView.class);
    target.sfecjd = Utils.findRequiredViewAsType(source, R.id.sfecjd, "field 'sfecjd'", TextView.class);
    target.jgsj = Utils.findRequiredViewAsType(source, R.id.jgsj, "field 'jgsj'", TextView.class);
    target.sjyymj = Utils.findRequiredViewAsType(source, R.id.sjyymj, "field 'sjyymj'", TextView.class);
    target.jpsfjd = Utils.findRequiredViewAsType(source, R.id.jpsfjd, "field 'jpsfjd'", TextView.class);
    target.jpskus = Utils.findRequiredViewAsType(source, R.id.jpskus, "field 'jpskus'", TextView.class);
    target.jpyjxse = Utils.findRequiredViewAsType(source, R.id.jpyjxse, "field 'jpyjxse'", TextView.class);
    target.jpLayout = Utils.findRequiredViewAsType(source, R.id.jp_layout, "field 'jpLayout'", LinearLayout.class);
    target.scjhePicRv = Utils.findRequiredViewAsType(source, R.id.scjhe_pic_rv, "field 'scjhePicRv'", RecyclerView.class);
    target.jhdjLayout = Utils.findRequiredViewAsType(source, R.id.jhdj_layout, "field 'jhdjLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChannelMessageShenHeInfoActivity target = this.target;
    // A second call to unbind throws here instead of doing nothing, because the first call set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so the binder counts as unbound even if a later step
    // in this method throws.
    this.target = null;

    // Nulling these drops the activity's references to its views, so activity code that runs after
    // unbind sees null in every bound field.
    target.toolbar = null;
    target.wdbhId = null;
    target.dalxId = null;
    target.channelName = null;
    target.fzywId = null;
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
    target.okBut = null;
    target.noBut = null;
    target.sfdbId = null;
    target.phoneView = null;
    target.qtlayout = null;
    target.sfxdzcldId = null;
    target.sfxtfyjId = null;
    target.sfxpxbqmdId = null;
    target.sfshmdmbId = null;
    target.rv = null;
    target.shyj = null;
    target.shyjLayout = null;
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
    target.scjhePicRv = null;
    target.jhdjLayout = null;

    // Removing each listener breaks the chain from view to listener to captured target, so these
    // views no longer keep the activity reachable.
    view2131296417.setOnClickListener(null);
    view2131296417 = null;
    view2131296413.setOnClickListener(null);
    view2131296413 = null;
    view2131296428.setOnClickListener(null);
    view2131296428 = null;
    view2131296379.setOnClickListener(null);
    view2131296379 = null;
    view2131296402.setOnClickListener(null);
    view2131296402 = null;
  }
}
