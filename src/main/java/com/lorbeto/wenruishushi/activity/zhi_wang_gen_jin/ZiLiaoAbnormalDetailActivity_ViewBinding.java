/*
 * Binds the views of ZiLiaoAbnormalDetailActivity's layout to its fields and sends taps on the
 * submit view to its no-argument onViewClicked method. The one-argument constructor searches the
 * window's decor view, while the two-argument form accepts any root view. Each lookup throws if
 * the id is missing or the view has a different type. unbind undoes the work once: it clears every
 * field, detaches the submit listener and drops the stored view, and a second call throws.
 */
package com.lorbeto.wenruishushi.activity.zhi_wang_gen_jin;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;
import com.kyleduo.switchbutton.SwitchButton;

public class ZiLiaoAbnormalDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is set to null by unbind, which is how a repeated unbind is detected.
   */
  private ZiLiaoAbnormalDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener placed on the submit view.
   */
  private View submitView;

  @UiThread
  public ZiLiaoAbnormalDetailActivity_ViewBinding(ZiLiaoAbnormalDetailActivity target) {
    // Because lookups start from the decor view, setContentView must already have run, or the
    // required views will not be found and construction throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZiLiaoAbnormalDetailActivity_ViewBinding(final ZiLiaoAbnormalDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    // Uses findRequiredView plus castView instead of findRequiredViewAsType because the untyped
    // view is also needed to attach the listener and to keep for unbind.
    view = Utils.findRequiredView(source, R.id.submit_but, "field 'submitBut' and method 'onViewClicked'");
    target.submitBut = Utils.castView(view, R.id.submit_but, "field 'submitBut'", TextView.class);
    submitView = view;
    // DebouncingOnClickListener filters rapid repeated taps, so a double tap on submit does not
    // call onViewClicked twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.jxsId = Utils.findRequiredViewAsType(source, R.id.jxs_id, "field 'jxsId'", TextView.class);
    target.wdmcId = Utils.findRequiredViewAsType(source, R.id.wdmc_id, "field 'wdmcId'", TextView.class);
    target.wddzId = Utils.findRequiredViewAsType(source, R.id.wddz_id, "field 'wddzId'", TextView.class);
    target.bzId = Utils.findRequiredViewAsType(source, R.id.bz_id, "field 'bzId'", EditText.class);
    target.dzView = Utils.findRequiredViewAsType(source, R.id.dz_view, "field 'dzView'", RecyclerView.class);
    target.sfhwzBut = Utils.findRequiredViewAsType(source, R.id.sfhwz_but, "field 'sfhwzBut'", SwitchButton.class);
    target.hwzView = Utils.findRequiredViewAsType(source, R.id.hwz_view, "field 'hwzView'", RecyclerView.class);
    target.sfhclBut = Utils.findRequiredViewAsType(source, R.id.sfhcl_but, "field 'sfhclBut'", SwitchButton.class);
    target.hclView = Utils.findRequiredViewAsType(source, R.id.hcl_view, "field 'hclView'", RecyclerView.class);
    target.sfhpxBut = Utils.findRequiredViewAsType(source, R.id.sfhpx_but, "field 'sfhpxBut'", SwitchButton.class);
    target.hpxView = Utils.findRequiredViewAsType(source, R.id.hpx_view, "field 'hpxView'", RecyclerView.class);
    target.fhyjId = Utils.findRequiredViewAsType(source, R.id.fhyj_id, "field 'fhyjId'", TextView.class);
  }

  @Override
  public void unbind() {
    ZiLiaoAbnormalDetailActivity target = this.target;
    // Clearing target before the fields makes unbind one-shot; a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toobarTv = null;
    target.submitBut = null;
    target.toolbar = null;
    target.jxsId = null;
    target.wdmcId = null;
    target.wddzId = null;
    target.bzId = null;
    target.dzView = null;
    target.sfhwzBut = null;
    target.hwzView = null;
    target.sfhclBut = null;
    target.hclView = null;
    target.sfhpxBut = null;
    target.hpxView = null;
    target.fhyjId = null;

    // Removing the listener drops the anonymous listener's captured reference to the activity.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
