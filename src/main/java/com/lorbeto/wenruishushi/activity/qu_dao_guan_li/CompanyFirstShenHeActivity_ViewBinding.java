/*
 * Connects a CompanyFirstShenHeActivity to the views of its inflated layout. The constructor looks
 * up every required id under a source view and stores it in the matching field of the activity.
 * Six of those views also get a click listener that forwards to the activity's single onClick
 * method. unbind reverses this by nulling each field and detaching each listener. The expected
 * order is one constructor call after the layout is set, then at most one unbind; the activity's
 * fields are the only state the two share.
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
 * Implements ButterKnife's Unbinder, so a caller can keep the instance as an Unbinder and release
 * every binding with a single unbind call.
 */
public class CompanyFirstShenHeActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set in the constructor; unbind sets it to null and relies on that null to
   * reject a second call.
   */
  private CompanyFirstShenHeActivity target;

  /**
   * This and the five fields below hold the six click-bound views only so that unbind can remove
   * their listeners; the activity's own fields for the same views are nulled separately.
   */
  private View bpclxsClickView;

  private View jpclxsClickView;

  private View yjmcClickView;

  private View okButClickView;

  private View noButClickView;

  private View saveButClickView;

  /**
   * Uses the window's decor view as the lookup root, so it must run after setContentView; if
   * called earlier, the layout ids are not yet in the tree and the first required lookup throws.
   */
  public CompanyFirstShenHeActivity_ViewBinding(CompanyFirstShenHeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws an IllegalStateException when its id is missing under source, and
   * findRequiredViewAsType or castView also throw when the view is not of the given class. The
   * quoted description string is what that error message names. A failure part-way through leaves
   * earlier fields set and later ones unset.
   */
  public CompanyFirstShenHeActivity_ViewBinding(final CompanyFirstShenHeActivity target,
      View source) {
    this.target = target;

    // Reused for each view that also takes a click listener, because the same instance is needed
    // for the field, the stored click view and setOnClickListener.
    View view;
    // The class argument both checks the view at run time and fixes the return type, so it has to
    // agree with the declared type of the activity field.
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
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
    target.sjyymj = Utils.findRequiredViewAsType(source, R.id.sjyymj, "field 'sjyymj'", TextView.class);
    target.yymjId = Utils.findRequiredViewAsType(source, R.id.yymj_id, "field 'yymjId'", TextView.class);
    target.jdSku = Utils.findRequiredViewAsType(source, R.id.jd_sku, "field 'jdSku'", TextView.class);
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
    target.syjhe = Utils.findRequiredViewAsType(source, R.id.syjhe, "field 'syjhe'", TextView.class);
    target.jpsfjd = Utils.findRequiredViewAsType(source, R.id.jpsfjd, "field 'jpsfjd'", TextView.class);
    target.jpskus = Utils.findRequiredViewAsType(source, R.id.jpskus, "field 'jpskus'", TextView.class);
    target.jpyjxse = Utils.findRequiredViewAsType(source, R.id.jpyjxse, "field 'jpyjxse'", TextView.class);
    target.jpLayout = Utils.findRequiredViewAsType(source, R.id.jp_layout, "field 'jpLayout'", LinearLayout.class);
    target.sffx = Utils.findRequiredViewAsType(source, R.id.sffx, "field 'sffx'", TextView.class);
    target.gdwsfjfx = Utils.findRequiredViewAsType(source, R.id.gdwsfjfx, "field 'gdwsfjfx'", TextView.class);
    target.sfecjd = Utils.findRequiredViewAsType(source, R.id.sfecjd, "field 'sfecjd'", TextView.class);
    target.jgsj = Utils.findRequiredViewAsType(source, R.id.jgsj, "field 'jgsj'", TextView.class);
    target.sfdbId = Utils.findRequiredViewAsType(source, R.id.sfdb_id, "field 'sfdbId'", TextView.class);
    target.sfxdzcldId = Utils.findRequiredViewAsType(source, R.id.sfxdzcld_id, "field 'sfxdzcldId'", TextView.class);
    target.sfxtfyjId = Utils.findRequiredViewAsType(source, R.id.sfxtfyj_id, "field 'sfxtfyjId'", TextView.class);
    target.sfxpxbqmdId = Utils.findRequiredViewAsType(source, R.id.sfxpxbqmd_id, "field 'sfxpxbqmdId'", TextView.class);
    target.sfshmdmbId = Utils.findRequiredViewAsType(source, R.id.sfshmdmb_id, "field 'sfshmdmbId'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.bzId = Utils.findRequiredViewAsType(source, R.id.bz_id, "field 'bzId'", TextView.class);
    target.gwcpId = Utils.findRequiredViewAsType(source, R.id.gwcp_id, "field 'gwcpId'", TextView.class);
    target.dwcpId = Utils.findRequiredViewAsType(source, R.id.dwcp_id, "field 'dwcpId'", TextView.class);
    target.wddzImageId = Utils.findRequiredViewAsType(source, R.id.wddzImage_id, "field 'wddzImageId'", ImageView.class);
    target.bpclImageId = Utils.findRequiredViewAsType(source, R.id.bpclImage_id, "field 'bpclImageId'", ImageView.class);
    target.clztImageId = Utils.findRequiredViewAsType(source, R.id.clztImage_id, "field 'clztImageId'", ImageView.class);
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.phone_view, "field 'phoneView'", RecyclerView.class);
    target.qtlayout = Utils.findRequiredViewAsType(source, R.id.qtlayout, "field 'qtlayout'", LinearLayout.class);
    target.xcDz = Utils.findRequiredViewAsType(source, R.id.xc_dz, "field 'xcDz'", ImageView.class);
    target.xcDncl = Utils.findRequiredViewAsType(source, R.id.xc_dncl, "field 'xcDncl'", RecyclerView.class);
    target.xklx = Utils.findRequiredViewAsType(source, R.id.xklx, "field 'xklx'", Spinner.class);
    target.sjjdskus = Utils.findRequiredViewAsType(source, R.id.sjjdskus, "field 'sjjdskus'", EditText.class);
    target.jpjdskus = Utils.findRequiredViewAsType(source, R.id.jpjdskus, "field 'jpjdskus'", EditText.class);
    target.sjgdwsffx = Utils.findRequiredViewAsType(source, R.id.sjgdwsffx, "field 'sjgdwsffx'", Spinner.class);
    target.lsyy = Utils.findRequiredViewAsType(source, R.id.lsyy, "field 'lsyy'", EditText.class);
    target.sfdb = Utils.findRequiredViewAsType(source, R.id.sfdb, "field 'sfdb'", Spinner.class);
    target.sjyymjXc = Utils.findRequiredViewAsType(source, R.id.sjyymj_xc, "field 'sjyymjXc'", EditText.class);
    target.mjsfdb = Utils.findRequiredViewAsType(source, R.id.mjsfdb, "field 'mjsfdb'", TextView.class);
    target.clwz = Utils.findRequiredViewAsType(source, R.id.clwz, "field 'clwz'", Spinner.class);
    target.clwzImage = Utils.findRequiredViewAsType(source, R.id.clwz_image, "field 'clwzImage'", ImageView.class);
    // Click-bound views are first found as a plain View and cast afterwards, so one lookup serves
    // the field, the stored click view and the listener. The description names both the field and
    // onClick because a missing id breaks both.
    view = Utils.findRequiredView(source, R.id.bpclxs, "field 'bpclxs' and method 'onClick'");
    target.bpclxs = Utils.castView(view, R.id.bpclxs, "field 'bpclxs'", TextView.class);
    bpclxsClickView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // by posting to the main thread. A second tap on any of these six views before that post runs
    // is therefore dropped, and onClick fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onClick with the clicked view, so the activity must tell
        // them apart by the id of p0. The anonymous class captures target, which is why unbind
        // removes these listeners.
        target.onClick(p0);
      }
    });
    // Same steps as for bpclxs: lookup, cast, remember the view for unbind, then attach the
    // forwarding listener.
    view = Utils.findRequiredView(source, R.id.jpclxs, "field 'jpclxs' and method 'onClick'");
    target.jpclxs = Utils.castView(view, R.id.jpclxs, "field 'jpclxs'", TextView.class);
    jpclxsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain lookups resume here. The order of the bindings only decides which missing id is
    // reported first.
    target.clpm = Utils.findRequiredViewAsType(source, R.id.clpm, "field 'clpm'", Spinner.class);
    target.clpmImage = Utils.findRequiredViewAsType(source, R.id.clpm_image, "field 'clpmImage'", ImageView.class);
    target.sfqh = Utils.findRequiredViewAsType(source, R.id.sfqh, "field 'sfqh'", Spinner.class);
    target.lqpzs = Utils.findRequiredViewAsType(source, R.id.lqpzs, "field 'lqpzs'", EditText.class);
    target.lqpds = Utils.findRequiredViewAsType(source, R.id.lqpds, "field 'lqpds'", EditText.class);
    target.lqpmx = Utils.findRequiredViewAsType(source, R.id.lqpmx, "field 'lqpmx'", EditText.class);
    target.gqpmx = Utils.findRequiredViewAsType(source, R.id.gqpmx, "field 'gqpmx'", EditText.class);
    // yjmc is the third and last TextView that takes a click; it is bound the same way as bpclxs
    // and jpclxs.
    view = Utils.findRequiredView(source, R.id.yjmc, "field 'yjmc' and method 'onClick'");
    target.yjmc = Utils.castView(view, R.id.yjmc, "field 'yjmc'", TextView.class);
    yjmcClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.yjtfImage = Utils.findRequiredViewAsType(source, R.id.yjtf_image, "field 'yjtfImage'", RecyclerView.class);
    target.sftf = Utils.findRequiredViewAsType(source, R.id.sftf, "field 'sftf'", Spinner.class);
    target.sfbzy = Utils.findRequiredViewAsType(source, R.id.sfbzy, "field 'sfbzy'", Spinner.class);
    target.sfls = Utils.findRequiredViewAsType(source, R.id.sfls, "field 'sfls'", Spinner.class);
    target.fywtms = Utils.findRequiredViewAsType(source, R.id.fywtms, "field 'fywtms'", EditText.class);
    target.bhcs = Utils.findRequiredViewAsType(source, R.id.bhcs, "field 'bhcs'", EditText.class);
    target.bhje = Utils.findRequiredViewAsType(source, R.id.bhje, "field 'bhje'", EditText.class);
    target.qtwtOne = Utils.findRequiredViewAsType(source, R.id.qtwt_one, "field 'qtwtOne'", EditText.class);
    target.qtwtTwo = Utils.findRequiredViewAsType(source, R.id.qtwt_two, "field 'qtwtTwo'", EditText.class);
    target.ylzpImage = Utils.findRequiredViewAsType(source, R.id.ylzp_image, "field 'ylzpImage'", RecyclerView.class);
    target.shyj = Utils.findRequiredViewAsType(source, R.id.shyj, "field 'shyj'", EditText.class);
    // okBut, noBut and saveBut are cast to Button, so their ids must resolve to Button views, or
    // subclasses of Button, in the layout.
    view = Utils.findRequiredView(source, R.id.ok_but, "field 'okBut' and method 'onClick'");
    target.okBut = Utils.castView(view, R.id.ok_but, "field 'okBut'", Button.class);
    okButClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_but, "field 'noBut' and method 'onClick'");
    target.noBut = Utils.castView(view, R.id.no_but, "field 'noBut'", Button.class);
    noButClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_but, "field 'saveBut' and method 'onClick'");
    target.saveBut = Utils.castView(view, R.id.save_but, "field 'saveBut'", Button.class);
    saveButClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lqpImage = Utils.findRequiredViewAsType(source, R.id.lqp_image, "field 'lqpImage'", RecyclerView.class);
    target.gqpImage = Utils.findRequiredViewAsType(source, R.id.gqp_image, "field 'gqpImage'", RecyclerView.class);
    target.bz = Utils.findRequiredViewAsType(source, R.id.bz, "field 'bz'", EditText.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.syjhesfdb = Utils.findRequiredViewAsType(source, R.id.syjhesfdb, "field 'syjhesfdb'", EditText.class);
    // firstState, firstLayout, twoState and twoLayout are LinearLayout containers; binding only
    // stores them, and any switching of visibility between them is left to the activity.
    target.firstState = Utils.findRequiredViewAsType(source, R.id.first_state, "field 'firstState'", LinearLayout.class);
    target.firstLayout = Utils.findRequiredViewAsType(source, R.id.first_layout, "field 'firstLayout'", LinearLayout.class);
    target.twoState = Utils.findRequiredViewAsType(source, R.id.two_state, "field 'twoState'", LinearLayout.class);
    target.ecyssfls = Utils.findRequiredViewAsType(source, R.id.ecyssfls, "field 'ecyssfls'", Spinner.class);
    target.bhcsTwo = Utils.findRequiredViewAsType(source, R.id.bhcs_two, "field 'bhcsTwo'", EditText.class);
    target.bhjeTwo = Utils.findRequiredViewAsType(source, R.id.bhje_two, "field 'bhjeTwo'", EditText.class);
    target.mtzImage = Utils.findRequiredViewAsType(source, R.id.mtz_image, "field 'mtzImage'", ImageView.class);
    target.clzpImage = Utils.findRequiredViewAsType(source, R.id.clzp_image, "field 'clzpImage'", ImageView.class);
    target.qtImage = Utils.findRequiredViewAsType(source, R.id.qt_image, "field 'qtImage'", ImageView.class);
    target.bzTwo = Utils.findRequiredViewAsType(source, R.id.bz_two, "field 'bzTwo'", EditText.class);
    target.twoLayout = Utils.findRequiredViewAsType(source, R.id.two_layout, "field 'twoLayout'", LinearLayout.class);
  }

  /**
   * Call this at most once per binding. Afterwards every bound field of the activity reads null,
   * so code that touches those fields after unbind, for example in a late callback, would throw a
   * NullPointerException.
   */
  @Override
  public void unbind() {
    // Copied to a local before this.target is cleared, so the rest of the method can still reach
    // the activity.
    CompanyFirstShenHeActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the view tree, so the views can be
    // collected even while the activity object itself is still referenced.
    target.toobarTv = null;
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
    target.sjyymj = null;
    target.yymjId = null;
    target.jdSku = null;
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
    target.syjhe = null;
    target.jpsfjd = null;
    target.jpskus = null;
    target.jpyjxse = null;
    target.jpLayout = null;
    target.sffx = null;
    target.gdwsfjfx = null;
    target.sfecjd = null;
    target.jgsj = null;
    target.sfdbId = null;
    target.sfxdzcldId = null;
    target.sfxtfyjId = null;
    target.sfxpxbqmdId = null;
    target.sfshmdmbId = null;
    target.rv = null;
    target.bzId = null;
    target.gwcpId = null;
    target.dwcpId = null;
    target.wddzImageId = null;
    target.bpclImageId = null;
    target.clztImageId = null;
    target.phoneView = null;
    target.qtlayout = null;
    target.xcDz = null;
    target.xcDncl = null;
    target.xklx = null;
    target.sjjdskus = null;
    target.jpjdskus = null;
    target.sjgdwsffx = null;
    target.lsyy = null;
    target.sfdb = null;
    target.sjyymjXc = null;
    target.mjsfdb = null;
    target.clwz = null;
    target.clwzImage = null;
    target.bpclxs = null;
    target.jpclxs = null;
    target.clpm = null;
    target.clpmImage = null;
    target.sfqh = null;
    target.lqpzs = null;
    target.lqpds = null;
    target.lqpmx = null;
    target.gqpmx = null;
    target.yjmc = null;
    target.yjtfImage = null;
    target.sftf = null;
    target.sfbzy = null;
    target.sfls = null;
    target.fywtms = null;
    target.bhcs = null;
    target.bhje = null;
    target.qtwtOne = null;
    target.qtwtTwo = null;
    target.ylzpImage = null;
    target.shyj = null;
    target.okBut = null;
    target.noBut = null;
    target.saveBut = null;
    target.lqpImage = null;
    target.gqpImage = null;
    target.bz = null;
    target.scrollView = null;
    target.syjhesfdb = null;
    target.firstState = null;
    target.firstLayout = null;
    target.twoState = null;
    target.ecyssfls = null;
    target.bhcsTwo = null;
    target.bhjeTwo = null;
    target.mtzImage = null;
    target.clzpImage = null;
    target.qtImage = null;
    target.bzTwo = null;
    target.twoLayout = null;

    // Listeners are removed as well as the stored views nulled. Each listener holds the activity,
    // so a view that outlives this binding would otherwise keep the activity reachable and could
    // still forward clicks to it.
    bpclxsClickView.setOnClickListener(null);
    bpclxsClickView = null;
    jpclxsClickView.setOnClickListener(null);
    jpclxsClickView = null;
    yjmcClickView.setOnClickListener(null);
    yjmcClickView = null;
    okButClickView.setOnClickListener(null);
    okButClickView = null;
    noButClickView.setOnClickListener(null);
    noButClickView = null;
    saveButClickView.setOnClickListener(null);
    saveButClickView = null;
  }
}
