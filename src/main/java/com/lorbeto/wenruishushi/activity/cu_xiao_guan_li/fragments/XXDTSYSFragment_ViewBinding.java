/*
 * Finds the views of an XXDTSYSFragment layout by id inside a source view and stores them straight
 * into the fragment's fields, so the fragment can use them without its own lookups. The
 * constructor does every lookup and connects the save view's click to the fragment's
 * onViewClicked. unbind undoes this by nulling each of those fields and removing the click
 * listener. It must be built once the layout exists, and unbind may be called only once.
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

public class XXDTSYSFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; unbind treats a null value here as proof that
   * the bindings have already been released.
   */
  private XXDTSYSFragment target;

  /**
   * Keeps the save view so that unbind can still reach it to remove the click listener after the
   * fragment's own save field is nulled.
   */
  private View view7f0903b3;

  /**
   * The source view must contain every id looked up below. Each assignment overwrites the matching
   * fragment field, replacing whatever view it held before.
   */
  public XXDTSYSFragment_ViewBinding(final XXDTSYSFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is not of the given class, and
    // the quoted text names the field in that error. A failure part-way leaves the fields assigned
    // before it in place.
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
    // zxztValues is bound as a CheckBox, while the value views around it are TextViews or an
    // ExpandableTextView.
    target.zxztValues = Utils.findRequiredViewAsType(source, R.id.zxzt_values, "field 'zxztValues'", CheckBox.class);
    target.photos = Utils.findRequiredViewAsType(source, R.id.photos, "field 'photos'", TextView.class);
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.phone_view, "field 'phoneView'", RecyclerView.class);
    // The save view is first fetched without a type so that the same reference can be cast into
    // the field and also kept for the listener.
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
    view7f0903b3 = view;
    // The listener captures the constructor's target parameter, not the field, so clearing
    // this.target in unbind does not silence it; only removing the listener does. The debouncing
    // base class ignores further clicks until a re-enable step it posts to the view has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    XXDTSYSFragment target = this.target;
    // A second call fails here, because the first call set this.target to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the fragment's references to the old view hierarchy; after
    // this, reading any of them gives null.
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

    // Removes the listener, which still refers to the fragment, before the saved view itself is
    // forgotten.
    view7f0903b3.setOnClickListener(null);
    view7f0903b3 = null;
  }
}
