/*
 * Binds a fragment's layout views to its fields and routes clicks on the save view to the
 * fragment's onViewClicked, then undoes both on unbind. The constructor looks up each view by
 * resource id inside the source view and casts it to the field's type. unbind nulls every bound
 * field and detaches the click listener. Each instance is constructed once and may be unbound only
 * once, because a second unbind throws.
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

public class ZYWLYSFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind nulls it, and that null is how a repeated
     * unbind is detected.
     */
    private ZYWLYSFragment target;

    /**
     * Keeps the save view so unbind can still detach its listener after the fragment's own save
     * field has been nulled.
     */
    private View view7f0903b3;

    public ZYWLYSFragment_ViewBinding(final ZYWLYSFragment target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent from source or the view has another
        // type; the quoted string names the field in that error.
        target.jzzlyqName = Utils.findRequiredViewAsType(source, R.id.jzzlyq_name, "field 'jzzlyqName'", TextView.class);
        target.jzzlyqValues = Utils.findRequiredViewAsType(source, R.id.jzzlyq_values, "field 'jzzlyqValues'", ExpandableTextView.class);
        target.jxsName = Utils.findRequiredViewAsType(source, R.id.jxs_name, "field 'jxsName'", TextView.class);
        target.jxsValues = Utils.findRequiredViewAsType(source, R.id.jxs_values, "field 'jxsValues'", TextView.class);
        target.fygsName = Utils.findRequiredViewAsType(source, R.id.fygs_name, "field 'fygsName'", TextView.class);
        target.fygsValues = Utils.findRequiredViewAsType(source, R.id.fygs_values, "field 'fygsValues'", TextView.class);
        target.fyjrAddress = Utils.findRequiredViewAsType(source, R.id.fyjr_address, "field 'fyjrAddress'", TextView.class);
        target.fyjrValues = Utils.findRequiredViewAsType(source, R.id.fyjr_values, "field 'fyjrValues'", TextView.class);
        target.wlxmName = Utils.findRequiredViewAsType(source, R.id.wlmc_name, "field 'wlxmName'", TextView.class);
        target.wlmcValuesid = Utils.findRequiredViewAsType(source, R.id.wlmc_valuesid, "field 'wlmcValuesid'", NiceSpinner.class);
        target.wlggName = Utils.findRequiredViewAsType(source, R.id.wlgg_name, "field 'wlggName'", TextView.class);
        target.wlggValues = Utils.findRequiredViewAsType(source, R.id.wlgg_values, "field 'wlggValues'", TextView.class);
        target.ghslName = Utils.findRequiredViewAsType(source, R.id.ghsl_name, "field 'ghslName'", TextView.class);
        target.ghslValues = Utils.findRequiredViewAsType(source, R.id.ghsl_values, "field 'ghslValues'", TextView.class);
        target.djName = Utils.findRequiredViewAsType(source, R.id.dj_name, "field 'djName'", TextView.class);
        target.djValues = Utils.findRequiredViewAsType(source, R.id.dj_values, "field 'djValues'", TextView.class);
        target.jtzxfaName = Utils.findRequiredViewAsType(source, R.id.jtzxfa_name, "field 'jtzxfaName'", TextView.class);
        target.jtzxfaValues = Utils.findRequiredViewAsType(source, R.id.jtzxfa_values, "field 'jtzxfaValues'", TextView.class);
        target.sjggName = Utils.findRequiredViewAsType(source, R.id.sjgg_name, "field 'sjggName'", TextView.class);
        target.sjggValues = Utils.findRequiredViewAsType(source, R.id.sjgg_values, "field 'sjggValues'", EditText.class);
        target.sjslName = Utils.findRequiredViewAsType(source, R.id.sjsl_name, "field 'sjslName'", TextView.class);
        target.sjslValues = Utils.findRequiredViewAsType(source, R.id.sjsl_values, "field 'sjslValues'", EditText.class);
        target.sjdjName = Utils.findRequiredViewAsType(source, R.id.sjdj_name, "field 'sjdjName'", TextView.class);
        target.sjdjValues = Utils.findRequiredViewAsType(source, R.id.sjdj_values, "field 'sjdjValues'", EditText.class);
        target.zxztName = Utils.findRequiredViewAsType(source, R.id.zxzt_name, "field 'zxztName'", TextView.class);
        target.zxztValues = Utils.findRequiredViewAsType(source, R.id.zxzt_values, "field 'zxztValues'", CheckBox.class);
        target.sbPhotos = Utils.findRequiredViewAsType(source, R.id.sb_photos, "field 'sbPhotos'", TextView.class);
        target.sbPhoneView = Utils.findRequiredViewAsType(source, R.id.sb_phone_view, "field 'sbPhoneView'", RecyclerView.class);
        // Looked up once as a plain View so one reference serves the typed field, the listener and
        // the kept field; the description names both the field and the method so a failed lookup
        // reports both.
        View view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
        target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
        view7f0903b3 = view;
        // Debouncing means a burst of rapid taps does not call onViewClicked once per tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Calls through the captured constructor parameter rather than this.target, so the
                // call does not depend on the binding's own field.
                target.onViewClicked();
            }
        });
        // These three lookups are independent of the save wiring above, so their position after it
        // has no effect on the result.
        target.xxmcValues = Utils.findRequiredViewAsType(source, R.id.xxmc_values, "field 'xxmcValues'", TextView.class);
        target.zxddValues = Utils.findRequiredViewAsType(source, R.id.zxdd_values, "field 'zxddValues'", TextView.class);
        target.sjddValues = Utils.findRequiredViewAsType(source, R.id.sjdd_values, "field 'sjddValues'", EditText.class);
    }

    @Override
    public void unbind() {
        // Copied to a local before this.target is cleared, so the fields below can still be nulled
        // through it.
        ZYWLYSFragment target = this.target;
        // Example: a second unbind finds this.target already null and throws here, before touching
        // any field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these drops the fragment's references to its views, so it no longer holds the
        // view hierarchy after unbinding.
        target.jzzlyqName = null;
        target.jzzlyqValues = null;
        target.jxsName = null;
        target.jxsValues = null;
        target.fygsName = null;
        target.fygsValues = null;
        target.fyjrAddress = null;
        target.fyjrValues = null;
        target.wlxmName = null;
        target.wlmcValuesid = null;
        target.wlggName = null;
        target.wlggValues = null;
        target.ghslName = null;
        target.ghslValues = null;
        target.djName = null;
        target.djValues = null;
        target.jtzxfaName = null;
        target.jtzxfaValues = null;
        target.sjggName = null;
        target.sjggValues = null;
        target.sjslName = null;
        target.sjslValues = null;
        target.sjdjName = null;
        target.sjdjValues = null;
        target.zxztName = null;
        target.zxztValues = null;
        target.sbPhotos = null;
        target.sbPhoneView = null;
        target.save = null;
        target.xxmcValues = null;
        target.zxddValues = null;
        target.sjddValues = null;

        // Uses the kept reference because target.save is already null by this point; clearing the
        // listener also drops its capture of the fragment.
        view7f0903b3.setOnClickListener(null);
        view7f0903b3 = null;
    }
}
