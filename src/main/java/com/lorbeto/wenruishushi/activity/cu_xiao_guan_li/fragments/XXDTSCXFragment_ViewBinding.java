/*
 * Binds views from a fragment's inflated layout to that fragment's fields and routes clicks on the
 * save view to the fragment's onViewClicked handler. The constructor looks up each view by
 * resource id under the given root and assigns it to the target. unbind reverses this: it nulls
 * every bound field and detaches the click listener. The binding is single-use, so unbind may run
 * once after construction and a second call throws.
 */
package com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.fragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.view.ExpandableTextView;

public class XXDTSCXFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the fragment's fields; it is nulled on unbind and so also marks
   * whether unbinding has already happened.
   */
  private XXDTSCXFragment target;

  /**
   * Kept apart from target.save because that field is nulled before the listener is removed, so
   * unbind still needs its own reference to the view.
   */
  private View saveView;

  /**
   * Each lookup throws if the id is missing under source or the view is not of the stated class;
   * the quoted text names the field in that error.
   */
  public XXDTSCXFragment_ViewBinding(final XXDTSCXFragment target, View source) {
    this.target = target;

    target.jzzlyqName = Utils.findRequiredViewAsType(source, R.id.jzzlyq_name, "field 'jzzlyqName'", TextView.class);
    target.jzzlyqValues = Utils.findRequiredViewAsType(source, R.id.jzzlyq_values, "field 'jzzlyqValues'", ExpandableTextView.class);
    target.jxsName = Utils.findRequiredViewAsType(source, R.id.jxs_name, "field 'jxsName'", TextView.class);
    target.jxsValues = Utils.findRequiredViewAsType(source, R.id.jxs_values, "field 'jxsValues'", TextView.class);
    target.fygsName = Utils.findRequiredViewAsType(source, R.id.fygs_name, "field 'fygsName'", TextView.class);
    target.fygsValues = Utils.findRequiredViewAsType(source, R.id.fygs_values, "field 'fygsValues'", TextView.class);
    target.fyjrAddress = Utils.findRequiredViewAsType(source, R.id.fyjr_address, "field 'fyjrAddress'", TextView.class);
    target.fyjrValues = Utils.findRequiredViewAsType(source, R.id.fyjr_values, "field 'fyjrValues'", TextView.class);
    target.qlcpsjdName = Utils.findRequiredViewAsType(source, R.id.qlcpsjd_name, "field 'qlcpsjdName'", TextView.class);
    target.qlcpsjdValues = Utils.findRequiredViewAsType(source, R.id.qlcpsjd_values, "field 'qlcpsjdValues'", TextView.class);
    target.qzrqName = Utils.findRequiredViewAsType(source, R.id.qzrq_name, "field 'qzrqName'", TextView.class);
    target.qzrqValues = Utils.findRequiredViewAsType(source, R.id.qzrq_values, "field 'qzrqValues'", TextView.class);
    target.xhkfjeName = Utils.findRequiredViewAsType(source, R.id.xhkfje_name, "field 'xhkfjeName'", TextView.class);
    target.xhkfjeValues = Utils.findRequiredViewAsType(source, R.id.xhkfje_values, "field 'xhkfjeValues'", TextView.class);
    target.xhzdjeName = Utils.findRequiredViewAsType(source, R.id.xhzdje_name, "field 'xhzdjeName'", TextView.class);
    target.xhzdjeValues = Utils.findRequiredViewAsType(source, R.id.xhzdje_values, "field 'xhzdjeValues'", TextView.class);
    target.jtzxfaName = Utils.findRequiredViewAsType(source, R.id.jtzxfa_name, "field 'jtzxfaName'", TextView.class);
    target.jtzxfaValues = Utils.findRequiredViewAsType(source, R.id.jtzxfa_values, "field 'jtzxfaValues'", TextView.class);
    target.zxztName = Utils.findRequiredViewAsType(source, R.id.zxzt_name, "field 'zxztName'", TextView.class);
    target.zxztValues = Utils.findRequiredViewAsType(source, R.id.zxzt_values, "field 'zxztValues'", CheckBox.class);
    target.photos = Utils.findRequiredViewAsType(source, R.id.photos, "field 'photos'", TextView.class);
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.phone_view, "field 'phoneView'", RecyclerView.class);
    // The lookup and cast are split because this one view is both stored in a field and given a
    // listener, which is why the message names both uses.
    View view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
    saveView = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession, so a rapid
    // double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    XXDTSCXFragment target = this.target;
    // Makes unbind single-use: target is cleared next, so a repeat call stops here instead of
    // failing later on the null saveView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jzzlyqName = null;
    target.jzzlyqValues = null;
    target.jxsName = null;
    target.jxsValues = null;
    target.fygsName = null;
    target.fygsValues = null;
    target.fyjrAddress = null;
    target.fyjrValues = null;
    target.qlcpsjdName = null;
    target.qlcpsjdValues = null;
    target.qzrqName = null;
    target.qzrqValues = null;
    target.xhkfjeName = null;
    target.xhkfjeValues = null;
    target.xhzdjeName = null;
    target.xhzdjeValues = null;
    target.jtzxfaName = null;
    target.jtzxfaValues = null;
    target.zxztName = null;
    target.zxztValues = null;
    target.photos = null;
    target.phoneView = null;
    target.save = null;

    // Removing the listener drops the anonymous class's reference to the fragment, so the save
    // view no longer keeps the fragment reachable.
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
