/*
 * Connects a detail activity to its layout. Each constructor looks up every widget by resource id,
 * casts it to its declared type and stores it in the activity's fields. For five clickable widgets
 * it also installs a click listener that forwards to the activity's single onClick method. Those
 * five views are kept in this binding so unbind can detach their listeners. unbind nulls every
 * field it set and may run only once; a second call throws.
 */
package com.lorbeto.wenruishushi.activity.qu_dao_guan_li;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;

public class CompanyShenHeCacheDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means this binding has already been
     * released.
     */
    private CompanyShenHeCacheDetailActivity target;

    /**
     * Views that received click listeners; unbind needs them to remove those listeners, because
     * the activity's own fields are nulled first.
     */
    private View bpclxsView;
    private View jpclxsView;
    private View yjmcView;
    private View okButView;
    private View deleteButView;

    public CompanyShenHeCacheDetailActivity_ViewBinding(CompanyShenHeCacheDetailActivity target) {
        // Searches the window's decor view, so the activity's content view must be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous listeners below capture it and call it on each click.
     */
    public CompanyShenHeCacheDetailActivity_ViewBinding(final CompanyShenHeCacheDetailActivity target, View source) {
        this.target = target;

        // Reused scratch variable that holds the raw view of each clickable widget between its
        // lookup, its cast and its listener setup.
        View view;
        // Each lookup throws if the id is absent from source or the view is not of the given
        // class; the quoted text names the field in that error message.
        target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.jxsmc = Utils.findRequiredViewAsType(source, R.id.jxsmc, "field 'jxsmc'", TextView.class);
        target.wdbh = Utils.findRequiredViewAsType(source, R.id.wdbh, "field 'wdbh'", TextView.class);
        target.wdmc = Utils.findRequiredViewAsType(source, R.id.wdmc, "field 'wdmc'", TextView.class);
        target.wddz = Utils.findRequiredViewAsType(source, R.id.wddz, "field 'wddz'", TextView.class);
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
        // Clickable widgets are first found as a plain View, so the same object can be cast for
        // the field, kept for unbind and given a listener; the message names both the field and
        // the onClick method.
        view = Utils.findRequiredView(source, R.id.bpclxs, "field 'bpclxs' and method 'onClick'");
        target.bpclxs = Utils.castView(view, R.id.bpclxs, "field 'bpclxs'", TextView.class);
        bpclxsView = view;
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled, so a rapid double tap reaches onClick once. It passes the tapped view, which is
        // the only thing that tells the five sources apart when they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.jpclxs, "field 'jpclxs' and method 'onClick'");
        target.jpclxs = Utils.castView(view, R.id.jpclxs, "field 'jpclxs'", TextView.class);
        jpclxsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.clpm = Utils.findRequiredViewAsType(source, R.id.clpm, "field 'clpm'", Spinner.class);
        target.clpmImage = Utils.findRequiredViewAsType(source, R.id.clpm_image, "field 'clpmImage'", ImageView.class);
        target.sfqh = Utils.findRequiredViewAsType(source, R.id.sfqh, "field 'sfqh'", Spinner.class);
        target.lqpzs = Utils.findRequiredViewAsType(source, R.id.lqpzs, "field 'lqpzs'", EditText.class);
        target.lqpds = Utils.findRequiredViewAsType(source, R.id.lqpds, "field 'lqpds'", EditText.class);
        target.lqpmx = Utils.findRequiredViewAsType(source, R.id.lqpmx, "field 'lqpmx'", EditText.class);
        target.lqpImage = Utils.findRequiredViewAsType(source, R.id.lqp_image, "field 'lqpImage'", RecyclerView.class);
        target.gqpmx = Utils.findRequiredViewAsType(source, R.id.gqpmx, "field 'gqpmx'", EditText.class);
        target.gqpImage = Utils.findRequiredViewAsType(source, R.id.gqp_image, "field 'gqpImage'", RecyclerView.class);
        // The third clickable view; like the others, its listener is detached again in unbind.
        view = Utils.findRequiredView(source, R.id.yjmc, "field 'yjmc' and method 'onClick'");
        target.yjmc = Utils.castView(view, R.id.yjmc, "field 'yjmc'", TextView.class);
        yjmcView = view;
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
        target.bz = Utils.findRequiredViewAsType(source, R.id.bz, "field 'bz'", EditText.class);
        target.ylzpImage = Utils.findRequiredViewAsType(source, R.id.ylzp_image, "field 'ylzpImage'", RecyclerView.class);
        target.shyj = Utils.findRequiredViewAsType(source, R.id.shyj, "field 'shyj'", EditText.class);
        // The two buttons also forward to the one onClick; only the view argument differs between
        // the five listeners.
        view = Utils.findRequiredView(source, R.id.ok_but, "field 'okBut' and method 'onClick'");
        target.okBut = Utils.castView(view, R.id.ok_but, "field 'okBut'", Button.class);
        okButView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The delete button gets its own listener instance, but that listener forwards to the same
        // onClick as the rest.
        view = Utils.findRequiredView(source, R.id.delete_but, "field 'deleteBut' and method 'onClick'");
        target.deleteBut = Utils.castView(view, R.id.delete_but, "field 'deleteBut'", Button.class);
        deleteButView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Any lookup added here must be matched by a null assignment in unbind, or the activity
        // keeps a reference to the view after unbinding.
        target.syjhesfdb = Utils.findRequiredViewAsType(source, R.id.syjhesfdb, "field 'syjhesfdb'", EditText.class);
    }

    @Override
    public void unbind() {
        CompanyShenHeCacheDetailActivity target = this.target;
        // Guards against a second unbind; the binding's target reference is cleared right after
        // this, so the check holds on the next call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the detached views be collected even while the activity object
        // itself lives on.
        target.toobarTv = null;
        target.toolbar = null;
        target.jxsmc = null;
        target.wdbh = null;
        target.wdmc = null;
        target.wddz = null;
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
        target.lqpImage = null;
        target.gqpmx = null;
        target.gqpImage = null;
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
        target.bz = null;
        target.ylzpImage = null;
        target.shyj = null;
        target.okBut = null;
        target.deleteBut = null;
        target.syjhesfdb = null;

        // Listeners are removed from the saved views because each anonymous listener holds target;
        // without this, a view that outlives the binding would keep the activity reachable and
        // could still call onClick after unbind.
        bpclxsView.setOnClickListener(null);
        bpclxsView = null;
        jpclxsView.setOnClickListener(null);
        jpclxsView = null;
        yjmcView.setOnClickListener(null);
        yjmcView = null;
        okButView.setOnClickListener(null);
        okButView = null;
        deleteButView.setOnClickListener(null);
        deleteButView = null;
    }
}
