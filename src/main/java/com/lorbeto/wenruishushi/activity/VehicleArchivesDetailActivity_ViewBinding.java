/*
 * Connects the detail screen's annotated fields to their views and sends taps on five views to its
 * onViewClicked. The constructor finds each view by id in the source view; the text fields are
 * only assigned, while the three image views and the two buttons are assigned and also given a
 * debouncing click listener. Those five views are kept in fields so unbind can clear every target
 * field and remove each listener, after which the binding cannot be used again.
 */
package com.lorbeto.wenruishushi.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;

public class VehicleArchivesDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the screen until unbind sets it to null, which marks this binding as cleared.
   */
  private VehicleArchivesDetailActivity target;

  /**
   * The five clickable views, kept only so unbind can detach their listeners.
   */
  private View jszClickView;
  private View sfzzmzClickView;
  private View sjxczClickView;
  private View bcClickView;
  private View zfClickView;

  @UiThread
  public VehicleArchivesDetailActivity_ViewBinding(VehicleArchivesDetailActivity target) {
    // Looks up every id inside the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VehicleArchivesDetailActivity_ViewBinding(final VehicleArchivesDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Toolbar, title and input fields take no taps, so they are found and cast in one step.
    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.chId = Utils.findRequiredViewAsType(source, R.id.ch_id, "field 'chId'", EditText.class);
    target.wlgsId = Utils.findRequiredViewAsType(source, R.id.wlgs_id, "field 'wlgsId'", TextView.class);
    target.sjxmId = Utils.findRequiredViewAsType(source, R.id.sjxm_id, "field 'sjxmId'", EditText.class);
    target.sjdhId = Utils.findRequiredViewAsType(source, R.id.sjdh_id, "field 'sjdhId'", EditText.class);
    target.sfzhId = Utils.findRequiredViewAsType(source, R.id.sfzh_id, "field 'sfzhId'", EditText.class);
    // The three image views are clickable, so each is found, cast, remembered and given a listener
    // that calls onViewClicked.
    view = Utils.findRequiredView(source, R.id.jsz_id, "field 'jszId' and method 'onViewClicked'");
    target.jszId = Utils.castView(view, R.id.jsz_id, "field 'jszId'", ImageView.class);
    jszClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sfzzmz_id, "field 'sfzzmzId' and method 'onViewClicked'");
    target.sfzzmzId = Utils.castView(view, R.id.sfzzmz_id, "field 'sfzzmzId'", ImageView.class);
    sfzzmzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sjxcz_id, "field 'sjxczId' and method 'onViewClicked'");
    target.sjxczId = Utils.castView(view, R.id.sjxcz_id, "field 'sjxczId'", ImageView.class);
    sjxczClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two buttons follow the same pattern and share the same onViewClicked handler as the
    // image views.
    view = Utils.findRequiredView(source, R.id.bc_but, "field 'bcBut' and method 'onViewClicked'");
    target.bcBut = Utils.castView(view, R.id.bc_but, "field 'bcBut'", Button.class);
    bcClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zf_but, "field 'zfBut' and method 'onViewClicked'");
    target.zfBut = Utils.castView(view, R.id.zf_but, "field 'zfBut'", Button.class);
    zfClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleArchivesDetailActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toobarTv = null;
    target.toolbar = null;
    target.chId = null;
    target.wlgsId = null;
    target.sjxmId = null;
    target.sjdhId = null;
    target.sfzhId = null;
    target.jszId = null;
    target.sfzzmzId = null;
    target.sjxczId = null;
    target.bcBut = null;
    target.zfBut = null;

    // Removing the listeners stops the views from keeping the screen reachable after unbind.
    jszClickView.setOnClickListener(null);
    jszClickView = null;
    sfzzmzClickView.setOnClickListener(null);
    sfzzmzClickView = null;
    sjxczClickView.setOnClickListener(null);
    sjxczClickView = null;
    bcClickView.setOnClickListener(null);
    bcClickView = null;
    zfClickView.setOnClickListener(null);
    zfClickView = null;
  }
}
