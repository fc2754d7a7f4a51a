/*
 * Connects SQYSActivity's annotated fields and click handler to its inflated layout. The
 * constructor finds each view by id, casts it to the field's type and stores it on the target. The
 * five clickable views also get a debouncing listener that forwards to onViewClicked, and are kept
 * so unbind can detach them. unbind nulls the target's view fields, removes those listeners and
 * throws if called a second time.
 */
package com.lorbeto.wenruishushi.activity.fei_yong_guan_li;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;

public class SQYSActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind; that null is what marks the bindings as cleared.
     */
    private SQYSActivity target;

    /**
     * These references are kept only so unbind can remove their click listeners.
     */
    private View dateView;
    private View jxsView;
    private View qdlxView;
    private View outletsView;
    private View saveView;

    /**
     * Uses the window's decor view as the lookup root, so ids are searched across the activity's
     * whole view tree; the content view must already be set, as onCreate does before
     * ButterKnife.bind.
     */
    public SQYSActivity_ViewBinding(SQYSActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SQYSActivity_ViewBinding(final SQYSActivity target, View source) {
        this.target = target;

        // Holds each clickable view between its lookup and its cast, so the same reference can
        // also get a listener.
        View view;
        // A required lookup: a missing id raises an exception that names the field, instead of
        // leaving the field null.
        target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
        // Clickable views are found untyped first, then cast to the field type, with the
        // description naming both the field and the method in any error.
        view = Utils.findRequiredView(source, R.id.date_values, "field 'dateValues' and method 'onViewClicked'");
        target.dateValues = Utils.castView(view, R.id.date_values, "field 'dateValues'", TextView.class);
        dateView = view;
        // The debouncing listener ignores a click that arrives before the previous click's
        // re-enable has run on the main thread; onViewClicked adds its own fast-click check on top
        // of this.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.jxsName = Utils.findRequiredViewAsType(source, R.id.jxs_name, "field 'jxsName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.jxs_values, "field 'jxsValues' and method 'onViewClicked'");
        target.jxsValues = Utils.castView(view, R.id.jxs_values, "field 'jxsValues'", TextView.class);
        jxsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.qdlxName = Utils.findRequiredViewAsType(source, R.id.qdlx_name, "field 'qdlxName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.qdlx_values, "field 'qdlxValues' and method 'onViewClicked'");
        target.qdlxValues = Utils.castView(view, R.id.qdlx_values, "field 'qdlxValues'", TextView.class);
        qdlxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.outletsName = Utils.findRequiredViewAsType(source, R.id.outlets_name, "field 'outletsName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.outlets_values, "field 'outletsValues' and method 'onViewClicked'");
        target.outletsValues = Utils.castView(view, R.id.outlets_values, "field 'outletsValues'", TextView.class);
        outletsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.outletsAddress = Utils.findRequiredViewAsType(source, R.id.outlets_address, "field 'outletsAddress'", TextView.class);
        target.addressValues = Utils.findRequiredViewAsType(source, R.id.address_values, "field 'addressValues'", TextView.class);
        target.mbxsName = Utils.findRequiredViewAsType(source, R.id.mbxs_name, "field 'mbxsName'", TextView.class);
        target.mbxsValues = Utils.findRequiredViewAsType(source, R.id.mbxs_values, "field 'mbxsValues'", TextView.class);
        target.gscdfyflName = Utils.findRequiredViewAsType(source, R.id.gscdfyfl_name, "field 'gscdfyflName'", TextView.class);
        target.gscdfyflValues = Utils.findRequiredViewAsType(source, R.id.gscdfyfl_values, "field 'gscdfyflValues'", TextView.class);
        target.sjposxseName = Utils.findRequiredViewAsType(source, R.id.sjposxse_name, "field 'sjposxseName'", TextView.class);
        // The POS input is typed as EditText so the activity can attach its text watcher and input
        // filters.
        target.sjposxseValue = Utils.findRequiredViewAsType(source, R.id.sjposxse_value, "field 'sjposxseValue'", EditText.class);
        view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
        target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SQYSActivity target = this.target;
        // A second unbind fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field, so later access to a view through the activity after unbind
        // yields null rather than a detached view.
        target.toobarTv = null;
        target.toolbar = null;
        target.date = null;
        target.dateValues = null;
        target.jxsName = null;
        target.jxsValues = null;
        target.qdlxName = null;
        target.qdlxValues = null;
        target.outletsName = null;
        target.outletsValues = null;
        target.outletsAddress = null;
        target.addressValues = null;
        target.mbxsName = null;
        target.mbxsValues = null;
        target.gscdfyflName = null;
        target.gscdfyflValues = null;
        target.sjposxseName = null;
        target.sjposxseValue = null;
        target.save = null;

        // Each listener captures the target, so removing them stops clicks from reaching the
        // unbound activity.
        dateView.setOnClickListener(null);
        dateView = null;
        jxsView.setOnClickListener(null);
        jxsView = null;
        qdlxView.setOnClickListener(null);
        qdlxView = null;
        outletsView.setOnClickListener(null);
        outletsView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
