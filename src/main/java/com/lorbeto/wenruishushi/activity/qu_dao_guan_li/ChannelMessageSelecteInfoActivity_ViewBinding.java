/*
 * Connects ChannelMessageSelecteInfoActivity's fields to the views in its layout for Butter Knife,
 * then releases them again. The constructor looks up each required view by resource ID inside the
 * source view and assigns it to the matching field on the target. Three image views also get
 * debounced click listeners, and every one of them forwards to the activity's single onViewClicked
 * method. Those three views are kept in this object's own fields so that unbind can later detach
 * their listeners. unbind works once, after the constructor has run: it nulls every field it set
 * and drops its reference to the activity.
 */
package com.lorbeto.wenruishushi.activity.qu_dao_guan_li;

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

/**
 * Provides unbinding from Butter Knife.
 */
public class ChannelMessageSelecteInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, and that is how a second unbind
   * call is detected.
   */
  private ChannelMessageSelecteInfoActivity target;

  /**
   * Views that carry click listeners are held here rather than read back from the activity,
   * because unbind nulls the activity's fields before it clears the listeners.
   */
  private View view7f09051a;

  private View view7f090098;

  private View view7f0900f1;

  /**
   * Searches the activity's whole window through its decor view, so the content view must already
   * be set or the required lookups below fail.
   */
  public ChannelMessageSelecteInfoActivity_ViewBinding(ChannelMessageSelecteInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChannelMessageSelecteInfoActivity_ViewBinding(final ChannelMessageSelecteInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the ID is absent from source, and the message includes the
    // quoted field description; findRequiredViewAsType also fails if the view is not of the given
    // class. One missing or mistyped view in the layout therefore makes the whole constructor
    // fail.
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
    // Clickable views follow a fixed sequence: fetch the view once, cast it into the activity
    // field, keep it for unbind, then attach the listener. The description names both the field
    // and the method, so a failure message points at either one.
    view = Utils.findRequiredView(source, R.id.wddzImage_id, "field 'wddzImageId' and method 'onViewClicked'");
    target.wddzImageId = Utils.castView(view, R.id.wddzImage_id, "field 'wddzImageId'", ImageView.class);
    view7f09051a = view;
    // DebouncingOnClickListener drops a click that arrives before the previously accepted one has
    // been dispatched, so a rapid double tap reaches onViewClicked once; the clicked view is
    // passed through as the argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bpclImage_id, "field 'bpclImageId' and method 'onViewClicked'");
    target.bpclImageId = Utils.castView(view, R.id.bpclImage_id, "field 'bpclImageId'", ImageView.class);
    view7f090098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clztImage_id, "field 'clztImageId' and method 'onViewClicked'");
    target.clztImageId = Utils.castView(view, R.id.clztImage_id, "field 'clztImageId'", ImageView.class);
    view7f0900f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These plain bindings are independent of one another, so their order does not matter. Only
    // the clickable images need the extra steps above.
    target.sfdbId = Utils.findRequiredViewAsType(source, R.id.sfdb_id, "field 'sfdbId'", TextView.class);
    // RecyclerView and LinearLayout fields are only located and typed here; adapters, layout
    // managers and visibility are left to the activity.
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.phone_view, "field 'phoneView'", RecyclerView.class);
    target.qtlayout = Utils.findRequiredViewAsType(source, R.id.qtlayout, "field 'qtlayout'", LinearLayout.class);
    target.sfxdzcldId = Utils.findRequiredViewAsType(source, R.id.sfxdzcld_id, "field 'sfxdzcldId'", TextView.class);
    target.sfxtfyjId = Utils.findRequiredViewAsType(source, R.id.sfxtfyj_id, "field 'sfxtfyjId'", TextView.class);
    target.sfxpxbqmdId = Utils.findRequiredViewAsType(source, R.id.sfxpxbqmd_id, "field 'sfxpxbqmdId'", TextView.class);
    target.sfshmdmbId = Utils.findRequiredViewAsType(source, R.id.sfshmdmb_id, "field 'sfshmdmbId'", TextView.class);
    target.xyqdfyId = Utils.findRequiredViewAsType(source, R.id.xyqdfy_id, "field 'xyqdfyId'", TextView.class);
    target.xykssjId = Utils.findRequiredViewAsType(source, R.id.xykssj_id, "field 'xykssjId'", TextView.class);
    target.xyjssjId = Utils.findRequiredViewAsType(source, R.id.xyjssj_id, "field 'xyjssjId'", TextView.class);
    target.clxyPhoto = Utils.findRequiredViewAsType(source, R.id.clxy_photo, "field 'clxyPhoto'", RecyclerView.class);
    target.xylayout = Utils.findRequiredViewAsType(source, R.id.xylayout, "field 'xylayout'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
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
    target.scjddjLayout = Utils.findRequiredViewAsType(source, R.id.scjddj_layout, "field 'scjddjLayout'", LinearLayout.class);
  }

  /**
   * Copies target into a local and clears the field before doing anything else, so a repeated call
   * finds null and throws IllegalStateException instead of working on views that were already
   * released.
   */
  @Override
  public void unbind() {
    ChannelMessageSelecteInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields read as null, so any activity code that may run
    // after unbind has to allow for that.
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
    target.sfdbId = null;
    target.phoneView = null;
    target.qtlayout = null;
    target.sfxdzcldId = null;
    target.sfxtfyjId = null;
    target.sfxpxbqmdId = null;
    target.sfshmdmbId = null;
    target.xyqdfyId = null;
    target.xykssjId = null;
    target.xyjssjId = null;
    target.clxyPhoto = null;
    target.xylayout = null;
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
    target.scjhePicRv = null;
    target.scjddjLayout = null;

    // Removing the listeners drops each view's reference to the anonymous listeners, which hold
    // the activity as their captured target; the stored view references are then cleared.
    view7f09051a.setOnClickListener(null);
    view7f09051a = null;
    view7f090098.setOnClickListener(null);
    view7f090098 = null;
    view7f0900f1.setOnClickListener(null);
    view7f0900f1 = null;
  }
}
