/*
 * Attaches the widgets of an activity's layout to fields on that activity and sends clicks on
 * twelve of them to its one onViewClicked method. The constructor looks up each widget by resource
 * id under a root view and casts it to the field's widget type. Widgets that take clicks are also
 * kept in private fields so that unbind can remove their listeners later. unbind sets every bound
 * field on the activity to null and detaches those listeners. It works once: a second call throws
 * because the stored target is already null.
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

/**
 * Implements Unbinder so the holder can keep this object and call unbind when the activity's views
 * are no longer needed.
 */
public class ChannelMessageCacheUnfinishActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are filled in. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private ChannelMessageCacheUnfinishActivity target;

  /**
   * Each of the twelve View fields declared from here on holds one widget that got a click
   * listener in the constructor. They exist only so unbind can reach those widgets again to clear
   * their listeners after the activity's own fields are set to null.
   */
  private View view7f09027c;

  private View view7f090263;

  private View view7f09020e;

  private View view7f090183;

  private View view7f09051a;

  private View view7f090098;

  private View view7f0900f1;

  private View view7f090311;

  private View view7f0904b2;

  private View view7f090567;

  private View view7f090566;

  private View view7f0900e0;

  public ChannelMessageCacheUnfinishActivity_ViewBinding(ChannelMessageCacheUnfinishActivity target) {
    // Searches the window's decor view, so the whole activity hierarchy is covered. The activity's
    // content must already be set when this runs, or the lookups find nothing and fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it. source is the root
   * under which every id is searched.
   */
  public ChannelMessageCacheUnfinishActivity_ViewBinding(final ChannelMessageCacheUnfinishActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception whose message includes the quoted description if
    // the id is absent. A failure stops the constructor at that point, and fields bound earlier
    // stay set on target.
    view = Utils.findRequiredView(source, R.id.jxs_id, "field 'jxsId' and method 'onViewClicked'");
    // castView checks that the found widget is a TextView; a different widget class under this id
    // fails here rather than later at a field access.
    target.jxsId = Utils.castView(view, R.id.jxs_id, "field 'jxsId'", TextView.class);
    // Kept so unbind can detach the listener set on the next line.
    view7f09027c = view;
    // The debouncing listener drops clicks delivered in rapid succession, so a quick double tap
    // reaches onViewClicked once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable widget forwards to this same method, so the passed view v is the only
        // thing that tells the handler which widget was clicked.
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call. It is used for
    // widgets with no click handler, which are not kept here because unbind has no listener to
    // remove from them.
    target.dalxId = Utils.findRequiredViewAsType(source, R.id.dalx_id, "field 'dalxId'", Spinner.class);
    target.channelName = Utils.findRequiredViewAsType(source, R.id.channel_name, "field 'channelName'", Spinner.class);
    target.fzywId = Utils.findRequiredViewAsType(source, R.id.fzyw_id, "field 'fzywId'", Spinner.class);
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
    // Same pattern as jxs_id: bind the field, keep the widget for unbind, route clicks to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.jdrq_id, "field 'jdrqId' and method 'onViewClicked'");
    target.jdrqId = Utils.castView(view, R.id.jdrq_id, "field 'jdrqId'", TextView.class);
    view7f090263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.yjxsId = Utils.findRequiredViewAsType(source, R.id.yjxs_id, "field 'yjxsId'", EditText.class);
    target.sfdbId = Utils.findRequiredViewAsType(source, R.id.sfdb_id, "field 'sfdbId'", Spinner.class);
    target.bzId = Utils.findRequiredViewAsType(source, R.id.bz_id, "field 'bzId'", EditText.class);
    // gwcp_id and dwcp_id follow the same clickable-TextView pattern one after the other.
    view = Utils.findRequiredView(source, R.id.gwcp_id, "field 'gwcpId' and method 'onViewClicked'");
    target.gwcpId = Utils.castView(view, R.id.gwcp_id, "field 'gwcpId'", TextView.class);
    view7f09020e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dwcp_id, "field 'dwcpId' and method 'onViewClicked'");
    target.dwcpId = Utils.castView(view, R.id.dwcp_id, "field 'dwcpId'", TextView.class);
    view7f090183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three image widgets are bound as ImageView and are clickable, so a widget of another
    // type under these ids fails the cast.
    view = Utils.findRequiredView(source, R.id.wddzImage_id, "field 'wddzImageId' and method 'onViewClicked'");
    target.wddzImageId = Utils.castView(view, R.id.wddzImage_id, "field 'wddzImageId'", ImageView.class);
    view7f09051a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bpclImage_id, "field 'bpclImageId' and method 'onViewClicked'");
    target.bpclImageId = Utils.castView(view, R.id.bpclImage_id, "field 'bpclImageId'", ImageView.class);
    view7f090098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clztImage_id, "field 'clztImageId' and method 'onViewClicked'");
    target.clztImageId = Utils.castView(view, R.id.clztImage_id, "field 'clztImageId'", ImageView.class);
    view7f0900f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // messageAdd and cldwdAdd are bound as Button and forward clicks the same way as the text
    // widgets.
    view = Utils.findRequiredView(source, R.id.message_add, "field 'messageAdd' and method 'onViewClicked'");
    target.messageAdd = Utils.castView(view, R.id.message_add, "field 'messageAdd'", Button.class);
    view7f090311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The toolbar itself is only bound. Its text widget toobar_tv2, bound next, is the clickable
    // one.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.toobar_tv2, "field 'toobarTv2' and method 'onViewClicked'");
    target.toobarTv2 = Utils.castView(view, R.id.toobar_tv2, "field 'toobarTv2'", TextView.class);
    view7f0904b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // RecyclerView fields are bound without listeners, so nothing needs detaching from them.
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.phone_view, "field 'phoneView'", RecyclerView.class);
    target.sfxdzclId = Utils.findRequiredViewAsType(source, R.id.sfxdzcl_id, "field 'sfxdzclId'", Spinner.class);
    target.sfxtfyjId = Utils.findRequiredViewAsType(source, R.id.sfxtfyj_id, "field 'sfxtfyjId'", Spinner.class);
    target.sfxpxbqmdId = Utils.findRequiredViewAsType(source, R.id.sfxpxbqmd_id, "field 'sfxpxbqmdId'", Spinner.class);
    target.sfshmdmbId = Utils.findRequiredViewAsType(source, R.id.sfshmdmb_id, "field 'sfshmdmbId'", Spinner.class);
    target.xyqdfyId = Utils.findRequiredViewAsType(source, R.id.xyqdfy_id, "field 'xyqdfyId'", EditText.class);
    // xykssj_id and xyjssj_id are clickable TextViews handled exactly like jdrq_id.
    view = Utils.findRequiredView(source, R.id.xykssj_id, "field 'xykssjId' and method 'onViewClicked'");
    target.xykssjId = Utils.castView(view, R.id.xykssj_id, "field 'xykssjId'", TextView.class);
    view7f090567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.xyjssj_id, "field 'xyjssjId' and method 'onViewClicked'");
    target.xyjssjId = Utils.castView(view, R.id.xyjssj_id, "field 'xyjssjId'", TextView.class);
    view7f090566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clxyPhoto = Utils.findRequiredViewAsType(source, R.id.clxy_photo, "field 'clxyPhoto'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cldwd_add, "field 'cldwdAdd' and method 'onViewClicked'");
    target.cldwdAdd = Utils.castView(view, R.id.cldwd_add, "field 'cldwdAdd'", Button.class);
    view7f0900e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining bindings to the end of the constructor are plain lookups with type checks. A
    // missing id among them still aborts the constructor.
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
    // Copied into a local so the field can be cleared first while the activity's fields are still
    // reachable.
    ChannelMessageCacheUnfinishActivity target = this.target;
    // Makes unbind one-shot: a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every bound field to null removes the activity's references to the widgets, so the
    // view hierarchy can be released even if the activity object lives on.
    target.jxsId = null;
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
    target.sfdbId = null;
    target.bzId = null;
    target.gwcpId = null;
    target.dwcpId = null;
    target.wddzImageId = null;
    target.bpclImageId = null;
    target.clztImageId = null;
    target.messageAdd = null;
    target.toolbar = null;
    target.toobarTv2 = null;
    target.phoneView = null;
    target.sfxdzclId = null;
    target.sfxtfyjId = null;
    target.sfxpxbqmdId = null;
    target.sfshmdmbId = null;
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

    // Removing the listeners breaks the widgets' references back to the activity held by the
    // anonymous listeners. It also means a click after unbind no longer reaches onViewClicked,
    // where the fields would now be null.
    view7f09027c.setOnClickListener(null);
    view7f09027c = null;
    view7f090263.setOnClickListener(null);
    view7f090263 = null;
    view7f09020e.setOnClickListener(null);
    view7f09020e = null;
    view7f090183.setOnClickListener(null);
    view7f090183 = null;
    view7f09051a.setOnClickListener(null);
    view7f09051a = null;
    view7f090098.setOnClickListener(null);
    view7f090098 = null;
    view7f0900f1.setOnClickListener(null);
    view7f0900f1 = null;
    view7f090311.setOnClickListener(null);
    view7f090311 = null;
    view7f0904b2.setOnClickListener(null);
    view7f0904b2 = null;
    view7f090567.setOnClickListener(null);
    view7f090567 = null;
    view7f090566.setOnClickListener(null);
    view7f090566 = null;
    view7f0900e0.setOnClickListener(null);
    // After this the binder holds no views and no target, and only the exception from a repeated
    // unbind remains possible.
    view7f0900e0 = null;
  }
}
