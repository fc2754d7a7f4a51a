/*
 * Connects the activity's @BindView fields and its @OnClick handler to views in its layout. The
 * constructor looks up each view by id, casts it to the field type and assigns it, then attaches a
 * debouncing click listener on the submit button that forwards to onViewClicked. unbind reverses
 * this, nulling every bound field and removing the listener, and may only be called once.
 */
package com.lorbeto.wenruishushi.activity.fei_yong_guan_li;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;

/**
 * 传统渠道核核实详情Binding
 */
public class TraditionalUnusualDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; a null value marks the binding as already
     * released.
     */
    private TraditionalUnusualDetailActivity target;

    /**
     * The submit button is kept so unbind can remove its click listener.
     */
    private View view7f090471;

    public TraditionalUnusualDetailActivity_ViewBinding(TraditionalUnusualDetailActivity target) {
        // The window's decor view is used as the root, so every id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public TraditionalUnusualDetailActivity_ViewBinding(final TraditionalUnusualDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if a view is missing or of the wrong type; the quoted text
        // names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.outletsValues = Utils.findRequiredViewAsType(source, R.id.outlets_values, "field 'outletsValues'", TextView.class);
        target.addressValues = Utils.findRequiredViewAsType(source, R.id.address_values, "field 'addressValues'", TextView.class);
        target.quantityValues = Utils.findRequiredViewAsType(source, R.id.quantity_values, "field 'quantityValues'", TextView.class);
        target.specValues = Utils.findRequiredViewAsType(source, R.id.spec_values, "field 'specValues'", TextView.class);
        target.actualQuantityValues = Utils.findRequiredViewAsType(source, R.id.actual_quantity_values, "field 'actualQuantityValues'", EditText.class);
        target.actualSpecValues = Utils.findRequiredViewAsType(source, R.id.actual_spec_values, "field 'actualSpecValues'", EditText.class);
        target.phoneView = Utils.findRequiredViewAsType(source, R.id.phone_view, "field 'phoneView'", RecyclerView.class);
        target.shyjValues = Utils.findRequiredViewAsType(source, R.id.shyj_values, "field 'shyjValues'", TextView.class);
        target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onViewClicked'");
        view7f090471 = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, on top of the activity's own double-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        TraditionalUnusualDetailActivity target = this.target;
        // A second unbind call fails here instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.outletsValues = null;
        target.addressValues = null;
        target.quantityValues = null;
        target.specValues = null;
        target.actualQuantityValues = null;
        target.actualSpecValues = null;
        target.phoneView = null;
        target.shyjValues = null;
        target.state = null;

        // The listener still holds the activity through target, so it is removed before the
        // reference is dropped.
        view7f090471.setOnClickListener(null);
        view7f090471 = null;
    }
}
