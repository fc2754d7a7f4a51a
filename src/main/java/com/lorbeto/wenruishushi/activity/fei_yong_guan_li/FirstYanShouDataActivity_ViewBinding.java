/*
 * Binds FirstYanShouDataActivity's views by id into its fields and clears them again on unbind.
 * The one-argument constructor searches from the window's decor view. Each lookup uses
 * ButterKnife's findRequiredViewAsType, which fails when the id is missing or the view has the
 * wrong type.
 */
package com.lorbeto.wenruishushi.activity.fei_yong_guan_li;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;

public class FirstYanShouDataActivity_ViewBinding implements Unbinder {
  private FirstYanShouDataActivity target;

  public FirstYanShouDataActivity_ViewBinding(FirstYanShouDataActivity target) {
    // Searches the decor view, so setContentView must already have run on the activity.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are assigned directly on the target, which is why they cannot be private in the
   * activity.
   */
  public FirstYanShouDataActivity_ViewBinding(FirstYanShouDataActivity target, View source) {
    this.target = target;

    target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.htPhoneView = Utils.findRequiredViewAsType(source, R.id.htPhone_view, "field 'htPhoneView'", RecyclerView.class);
    target.fpPhoneView = Utils.findRequiredViewAsType(source, R.id.fpPhone_view, "field 'fpPhoneView'", RecyclerView.class);
    target.shdPhoneView = Utils.findRequiredViewAsType(source, R.id.shdPhone_view, "field 'shdPhoneView'", RecyclerView.class);
    target.yszpLayout = Utils.findRequiredViewAsType(source, R.id.yszp_layout, "field 'yszpLayout'", LinearLayout.class);
    target.sqpfPhoneView = Utils.findRequiredViewAsType(source, R.id.sqpfPhone_view, "field 'sqpfPhoneView'", RecyclerView.class);
    target.posPhoneView = Utils.findRequiredViewAsType(source, R.id.posPhone_view, "field 'posPhoneView'", RecyclerView.class);
  }

  /**
   * Can succeed only once: target is nulled first, so a second call throws IllegalStateException
   * instead of clearing fields twice.
   */
  @Override
  public void unbind() {
    FirstYanShouDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toobarTv = null;
    target.toolbar = null;
    target.htPhoneView = null;
    target.fpPhoneView = null;
    target.shdPhoneView = null;
    target.yszpLayout = null;
    target.sqpfPhoneView = null;
    target.posPhoneView = null;
  }
}
