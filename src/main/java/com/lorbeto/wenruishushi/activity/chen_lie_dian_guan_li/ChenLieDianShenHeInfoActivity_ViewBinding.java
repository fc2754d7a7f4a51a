/*
 * Binds the views of the layout into the fields of ChenLieDianShenHeInfoActivity and wires seven
 * of them to its onViewClicked(View) handler, then undoes all of it in unbind. The two-argument
 * constructor does the work: each lookup searches the given root for an ID and assigns the cast
 * view straight into the activity's package-visible field, so the layout must already be inflated
 * when this object is built. The clickable views are also kept in this object's own fields,
 * because unbind still needs them after the activity's references are nulled. unbind may run once;
 * a second call throws.
 */
package com.lorbeto.wenruishushi.activity.chen_lie_dian_guan_li;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;

public class ChenLieDianShenHeInfoActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can reach the activity; unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    private ChenLieDianShenHeInfoActivity target;

    /**
     * Each of the seven view fields below keeps one view that received a click listener, so unbind
     * can detach it even after the matching activity field has been cleared.
     */
    private View view2131297639;
    private View view2131297638;
    private View view2131296654;

    private View view2131296498;
    private View view2131296410;
    private View view2131297090;
    private View view2131297076;

    /**
     * Uses the window's decor view as the search root, so every ID below is looked up across the
     * whole window content, toolbar included.
     */
    public ChenLieDianShenHeInfoActivity_ViewBinding(ChenLieDianShenHeInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous click listeners capture it; each listener forwards the
     * clicked view, so onViewClicked(View) has to tell the seven controls apart from its argument
     * alone.
     */
    public ChenLieDianShenHeInfoActivity_ViewBinding(final ChenLieDianShenHeInfoActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: it is found untyped first so the same reference can be
        // cast into the activity field and also stored for unbind.
        View view;
        // findRequiredViewAsType throws IllegalStateException, naming the quoted field, if the ID
        // is absent from the layout or the view is not of the given class, so a layout change that
        // drops or retypes one of these views fails at bind time rather than later.
        target.toobarTv = Utils.findRequiredViewAsType(source, R.id.toobar_tv, "field 'toobarTv'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.wdbhId = Utils.findRequiredViewAsType(source, R.id.wdbh_id, "field 'wdbhId'", TextView.class);
        target.xtmcId = Utils.findRequiredViewAsType(source, R.id.xtmc_id, "field 'xtmcId'", TextView.class);
        target.wdmcId = Utils.findRequiredViewAsType(source, R.id.wdmc_id, "field 'wdmcId'", TextView.class);
        target.wdqdId = Utils.findRequiredViewAsType(source, R.id.wdqd_id, "field 'wdqdId'", TextView.class);
        target.wdlxId = Utils.findRequiredViewAsType(source, R.id.wdlx_id, "field 'wdlxId'", TextView.class);
        target.jyzkId = Utils.findRequiredViewAsType(source, R.id.jyzk_id, "field 'jyzkId'", TextView.class);
        target.bpztId = Utils.findRequiredViewAsType(source, R.id.bpzt_id, "field 'bpztId'", TextView.class);
        target.yymjId = Utils.findRequiredViewAsType(source, R.id.yymj_id, "field 'yymjId'", TextView.class);
        target.wddzId = Utils.findRequiredViewAsType(source, R.id.wddz_id, "field 'wddzId'", TextView.class);
        target.wdlxrId = Utils.findRequiredViewAsType(source, R.id.wdlxr_id, "field 'wdlxrId'", TextView.class);
        target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
        target.lxfsId = Utils.findRequiredViewAsType(source, R.id.lxfs_id, "field 'lxfsId'", TextView.class);
        // xyqdfyId is the only EditText bound here; like the labels around it, it gets no
        // listener.
        target.xyqdfyId = Utils.findRequiredViewAsType(source, R.id.xyqdfy_id, "field 'xyqdfyId'", EditText.class);
        // The description names both the field and the handler, so an error for a missing view
        // reports both.
        view = Utils.findRequiredView(source, R.id.xykssj_id, "field 'xykssjId' and method 'onViewClicked'");
        target.xykssjId = Utils.castView(view, R.id.xykssj_id, "field 'xykssjId'", TextView.class);
        view2131297639 = view;
        // DebouncingOnClickListener suppresses a click delivered before the previous one's
        // re-enable step runs on the main thread, so a rapid double tap reaches onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.xyjssj_id, "field 'xyjssjId' and method 'onViewClicked'");
        target.xyjssjId = Utils.castView(view, R.id.xyjssj_id, "field 'xyjssjId'", TextView.class);
        view2131297638 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The three ImageViews share the handler used by the two time fields and the two buttons.
        view = Utils.findRequiredView(source, R.id.dzzpImage_id, "field 'dzzpImageId' and method 'onViewClicked'");
        target.dzzpImageId = Utils.castView(view, R.id.dzzpImage_id, "field 'dzzpImageId'", ImageView.class);
        view2131296654 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.clztzpImage_id, "field 'clztzpImageId' and method 'onViewClicked'");
        target.clztzpImageId = Utils.castView(view, R.id.clztzpImage_id, "field 'clztzpImageId'", ImageView.class);
        view2131296498 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bpclzpImage_id, "field 'bpclzpImageId' and method 'onViewClicked'");
        target.bpclzpImageId = Utils.castView(view, R.id.bpclzpImage_id, "field 'bpclzpImageId'", ImageView.class);
        view2131296410 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These RecyclerViews and LinearLayouts are only assigned; nothing here gives them
        // listeners or adapters.
        target.qtphoneView = Utils.findRequiredViewAsType(source, R.id.qtphone_view, "field 'qtphoneView'", RecyclerView.class);
        target.qtlayout = Utils.findRequiredViewAsType(source, R.id.qtlayout, "field 'qtlayout'", LinearLayout.class);
        target.xyphoneView = Utils.findRequiredViewAsType(source, R.id.xyphone_view, "field 'xyphoneView'", RecyclerView.class);
        target.xylayout = Utils.findRequiredViewAsType(source, R.id.xylayout, "field 'xylayout'", LinearLayout.class);
        // okBut and noBut also go to the same onViewClicked, and both are stored so unbind can
        // clear their listeners.
        view = Utils.findRequiredView(source, R.id.ok_but, "field 'okBut' and method 'onViewClicked'");
        target.okBut = Utils.castView(view, R.id.ok_but, "field 'okBut'", Button.class);
        view2131297090 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.no_but, "field 'noBut' and method 'onViewClicked'");
        target.noBut = Utils.castView(view, R.id.no_but, "field 'noBut'", Button.class);
        view2131297076 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Lookups are independent of one another, but if any one throws, the fields assigned
        // before it stay set on the activity.
        target.qysprId = Utils.findRequiredViewAsType(source, R.id.qyspr_id, "field 'qysprId'", TextView.class);
        target.qyspyjId = Utils.findRequiredViewAsType(source, R.id.qyspyj_id, "field 'qyspyjId'", TextView.class);
        target.qyspsjId = Utils.findRequiredViewAsType(source, R.id.qyspsj_id, "field 'qyspsjId'", TextView.class);
        target.llqyspr = Utils.findRequiredViewAsType(source, R.id.llqyspr, "field 'llqyspr'", LinearLayout.class);
        target.dqsprId = Utils.findRequiredViewAsType(source, R.id.dqspr_id, "field 'dqsprId'", TextView.class);
        target.dqspyjId = Utils.findRequiredViewAsType(source, R.id.dqspyj_id, "field 'dqspyjId'", TextView.class);
        target.lldqspyj = Utils.findRequiredViewAsType(source, R.id.lldqspyj, "field 'lldqspyj'", LinearLayout.class);
        target.dqspsjId = Utils.findRequiredViewAsType(source, R.id.dqspsj_id, "field 'dqspsjId'", TextView.class);
        target.lldqspr = Utils.findRequiredViewAsType(source, R.id.lldqspr, "field 'lldqspr'", LinearLayout.class);
        target.llsh = Utils.findRequiredViewAsType(source, R.id.llsh, "field 'llsh'", LinearLayout.class);
        target.sqxyfyId = Utils.findRequiredViewAsType(source, R.id.sqxyfy_id, "field 'sqxyfyId'", TextView.class);
    }

    @Override
    public void unbind() {
        // Read into a local so the activity's fields can still be cleared after this.target is
        // nulled.
        ChenLieDianShenHeInfoActivity target = this.target;
        // The first call leaves target null, so any later call stops here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any use of these fields in the activity throws NullPointerException.
        target.toobarTv = null;
        target.toolbar = null;
        target.wdbhId = null;
        target.xtmcId = null;
        target.wdmcId = null;
        target.wdqdId = null;
        target.wdlxId = null;
        target.jyzkId = null;
        target.bpztId = null;
        target.yymjId = null;
        target.wddzId = null;
        target.wdlxrId = null;
        target.textView2 = null;
        target.lxfsId = null;
        target.xyqdfyId = null;
        target.xykssjId = null;
        target.xyjssjId = null;
        target.dzzpImageId = null;
        target.clztzpImageId = null;
        target.bpclzpImageId = null;
        target.qtphoneView = null;
        target.qtlayout = null;
        target.xyphoneView = null;
        target.xylayout = null;
        target.okBut = null;
        target.noBut = null;
        target.qysprId = null;
        target.qyspyjId = null;
        target.qyspsjId = null;
        target.llqyspr = null;
        target.dqsprId = null;
        target.dqspyjId = null;
        target.lldqspyj = null;
        target.dqspsjId = null;
        target.lldqspr = null;
        target.llsh = null;
        target.sqxyfyId = null;

        // Detaching drops each view's reference to its anonymous listener, which holds the
        // activity, so a view that outlives the activity does not keep it reachable. None of the
        // seven is null here: the constructor either set them all or threw.
        view2131297639.setOnClickListener(null);
        view2131297639 = null;
        view2131297638.setOnClickListener(null);
        view2131297638 = null;
        view2131296654.setOnClickListener(null);
        view2131296654 = null;
        view2131296498.setOnClickListener(null);
        view2131296498 = null;
        view2131296410.setOnClickListener(null);
        view2131296410 = null;
        view2131297090.setOnClickListener(null);
        view2131297090 = null;
        view2131297076.setOnClickListener(null);
        view2131297076 = null;
    }
}
