/*
 * Binds the views of an LCRYCXFragment layout to that fragment's fields and routes clicks on two
 * views, the sjrq value view and the save button, to the fragment's onViewClicked(View). The
 * constructor looks up each required id under the given root view and casts it into the matching
 * field. The two clickable views are also kept in binding fields so unbind can detach their
 * listeners after the fragment's copies have been nulled. Both listeners pass the clicked view, so
 * the fragment must tell them apart itself. unbind is valid exactly once.
 */
package com.lorbeto.wenruishushi.activity.cu_xiao_guan_li.fragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.view.ExpandableTextView;

import org.angmarch.views.NiceSpinner;

public class LCRYCXFragment_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; null afterwards, which makes a second unbind throw.
   */
  private LCRYCXFragment target;

  /**
   * Holds the sjrq value view so its click listener can be removed during unbind.
   */
  private View view2131231222;

  /**
   * Holds the save view for the same reason; each clickable view needs its own field because both
   * are detached separately.
   */
  private View view2131231101;

  /**
   * Every id below must be present under source with a type compatible with the field; a missing
   * or mismatched view raises IllegalStateException at that lookup and leaves the later fields and
   * listeners unset.
   */
  public LCRYCXFragment_ViewBinding(final LCRYCXFragment target, View source) {
    this.target = target;

    View view;
    target.jzzlyqName = Utils.findRequiredViewAsType(source, R.id.jzzlyq_name, "field 'jzzlyqName'", TextView.class);
    target.jzzlyqValues = Utils.findRequiredViewAsType(source, R.id.jzzlyq_values, "field 'jzzlyqValues'", ExpandableTextView.class);
    target.jxsName = Utils.findRequiredViewAsType(source, R.id.jxs_name, "field 'jxsName'", TextView.class);
    target.jxsValues = Utils.findRequiredViewAsType(source, R.id.jxs_values, "field 'jxsValues'", TextView.class);
    target.fygsName = Utils.findRequiredViewAsType(source, R.id.fygs_name, "field 'fygsName'", TextView.class);
    target.fygsValues = Utils.findRequiredViewAsType(source, R.id.fygs_values, "field 'fygsValues'", TextView.class);
    target.fyjrAddress = Utils.findRequiredViewAsType(source, R.id.fyjr_address, "field 'fyjrAddress'", TextView.class);
    target.fyjrValues = Utils.findRequiredViewAsType(source, R.id.fyjr_values, "field 'fyjrValues'", TextView.class);
    target.lcxmName = Utils.findRequiredViewAsType(source, R.id.lcxm_name, "field 'lcxmName'", TextView.class);
    // The project-item value view is a NiceSpinner, so the class passed here must match the
    // field's declared type.
    target.lcxmValuesid = Utils.findRequiredViewAsType(source, R.id.lcxm_valuesid, "field 'lcxmValuesid'", NiceSpinner.class);
    target.zxmdName = Utils.findRequiredViewAsType(source, R.id.zxmd_name, "field 'zxmdName'", TextView.class);
    target.zxmdValues = Utils.findRequiredViewAsType(source, R.id.zxmd_values, "field 'zxmdValues'", TextView.class);
    target.zxrqName = Utils.findRequiredViewAsType(source, R.id.zxrq_name, "field 'zxrqName'", TextView.class);
    target.zxrqValues = Utils.findRequiredViewAsType(source, R.id.zxrq_values, "field 'zxrqValues'", TextView.class);
    target.zxccName = Utils.findRequiredViewAsType(source, R.id.zxcc_name, "field 'zxccName'", TextView.class);
    target.zxccValues = Utils.findRequiredViewAsType(source, R.id.zxcc_values, "field 'zxccValues'", TextView.class);
    target.sjxmName = Utils.findRequiredViewAsType(source, R.id.sjxm_name, "field 'sjxmName'", TextView.class);
    // The sjxm, sjdh and sjmd value views are EditText; the layout must keep them editable or the
    // cast fails.
    target.sjxmValues = Utils.findRequiredViewAsType(source, R.id.sjxm_values, "field 'sjxmValues'", EditText.class);
    target.sjdhName = Utils.findRequiredViewAsType(source, R.id.sjdh_name, "field 'sjdhName'", TextView.class);
    target.sjdhValues = Utils.findRequiredViewAsType(source, R.id.sjdh_values, "field 'sjdhValues'", EditText.class);
    target.sjmdName = Utils.findRequiredViewAsType(source, R.id.sjmd_name, "field 'sjmdName'", TextView.class);
    target.sjmdValues = Utils.findRequiredViewAsType(source, R.id.sjmd_values, "field 'sjmdValues'", EditText.class);
    target.sjrqName = Utils.findRequiredViewAsType(source, R.id.sjrq_name, "field 'sjrqName'", TextView.class);
    // The sjrq value view is both a field and a click target, so it is fetched as a plain View,
    // then cast into the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.sjrq_values, "field 'sjrqValues' and method 'onViewClicked'");
    target.sjrqValues = Utils.castView(view, R.id.sjrq_values, "field 'sjrqValues'", TextView.class);
    view2131231222 = view;
    // Passes the clicked view through, unlike the save-only bindings, so one onViewClicked(View)
    // handles both the sjrq view and save. DebouncingOnClickListener drops a click arriving before
    // the previous click's posted re-enable has run, whichever of the two views it lands on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.zxztName = Utils.findRequiredViewAsType(source, R.id.zxzt_name, "field 'zxztName'", TextView.class);
    target.zxztValues = Utils.findRequiredViewAsType(source, R.id.zxzt_values, "field 'zxztValues'", CheckBox.class);
    target.sbPhotos = Utils.findRequiredViewAsType(source, R.id.sb_photos, "field 'sbPhotos'", TextView.class);
    target.sbPhoneView = Utils.findRequiredViewAsType(source, R.id.sb_phone_view, "field 'sbPhoneView'", RecyclerView.class);
    target.gzffdPhotos = Utils.findRequiredViewAsType(source, R.id.gzffd_photos, "field 'gzffdPhotos'", TextView.class);
    // The field is named gzPhoneView but bound to id gzffd_phone_view; renaming either side means
    // updating this lookup.
    target.gzPhoneView = Utils.findRequiredViewAsType(source, R.id.gzffd_phone_view, "field 'gzPhoneView'", RecyclerView.class);
    // Reuses the local view variable; the sjrq view is already stored in view2131231222, so
    // overwriting the local loses nothing.
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
    view2131231101 = view;
    // Like the listener above, this one captures the constructor's final target and keeps calling
    // it until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is nulled.
    LCRYCXFragment target = this.target;
    // A repeated unbind throws rather than silently returning.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all thirty bound fields so the fragment no longer holds the old views; later access
    // through them throws NullPointerException.
    target.jzzlyqName = null;
    target.jzzlyqValues = null;
    target.jxsName = null;
    target.jxsValues = null;
    target.fygsName = null;
    target.fygsValues = null;
    target.fyjrAddress = null;
    target.fyjrValues = null;
    target.lcxmName = null;
    target.lcxmValuesid = null;
    target.zxmdName = null;
    target.zxmdValues = null;
    target.zxrqName = null;
    target.zxrqValues = null;
    target.zxccName = null;
    target.zxccValues = null;
    target.sjxmName = null;
    target.sjxmValues = null;
    target.sjdhName = null;
    target.sjdhValues = null;
    target.sjmdName = null;
    target.sjmdValues = null;
    target.sjrqName = null;
    target.sjrqValues = null;
    target.zxztName = null;
    target.zxztValues = null;
    target.sbPhotos = null;
    target.sbPhoneView = null;
    target.gzffdPhotos = null;
    target.gzPhoneView = null;
    target.save = null;

    // Detaches both listeners through the stored references, since target.sjrqValues and
    // target.save are already null; skipping either would leave that view holding the fragment.
    view2131231222.setOnClickListener(null);
    view2131231222 = null;
    view2131231101.setOnClickListener(null);
    view2131231101 = null;
  }
}
