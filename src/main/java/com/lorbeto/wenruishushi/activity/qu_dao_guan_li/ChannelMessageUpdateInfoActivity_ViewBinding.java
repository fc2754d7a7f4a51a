/*
 * Looks up every widget of the channel-info editing screen in a view tree and stores each one into
 * the matching field of a ChannelMessageUpdateInfoActivity, then detaches them again on request.
 * The binding constructor does all lookups at once and attaches debouncing click listeners to ten
 * views, each of which forwards the click to the activity's single onViewClicked method. Those ten
 * views are also kept in this object's own fields so that unbind can later remove their listeners.
 * unbind clears the activity's fields and these listeners and can succeed only once per binding.
 */
package com.lorbeto.wenruishushi.activity.qu_dao_guan_li;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorbeto.wenruishushi.R;

/**
 * Holds the bound activity plus the clickable views; implementing Unbinder lets the activity
 * release everything through one unbind call.
 */
public class ChannelMessageUpdateInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value marks a binding that has already
     * been cleared.
     */
    private ChannelMessageUpdateInfoActivity target;

    /**
     * Only views that receive a click listener are kept here, because unbind must reach them to
     * remove the listener; views bound without a listener are referenced only through the
     * activity's fields.
     */
    private View jdrqIdView;
    private View gwcpIdView;
    private View dwcpIdView;
    private View wddzImageIdView;
    private View bpclImageIdView;
    private View clztImageIdView;
    private View messageUpdateView;
    private View xykssjIdView;
    private View xyjssjIdView;
    private View cldwdUpdateView;

    /**
     * Binds against the activity window's decor view, so the activity's content view must already
     * be set; otherwise the required lookups find nothing and fail.
     */
    public ChannelMessageUpdateInfoActivity_ViewBinding(ChannelMessageUpdateInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The source view can be any root that contains all of these ids; target is final so the
     * anonymous click listeners below can capture it.
     */
    public ChannelMessageUpdateInfoActivity_ViewBinding(final ChannelMessageUpdateInfoActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call throws IllegalStateException, naming the quoted field
        // in its message, if the id is absent from source or the view is not of the given class,
        // so a layout missing any of these ids fails here at binding time rather than later with a
        // null field.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.wdbhId = Utils.findRequiredViewAsType(source, R.id.wdbh_id, "field 'wdbhId'", TextView.class);
        target.dalxId = Utils.findRequiredViewAsType(source, R.id.dalx_id, "field 'dalxId'", Spinner.class);
        target.channelName = Utils.findRequiredViewAsType(source, R.id.channel_name, "field 'channelName'", Spinner.class);
        target.ygbmId = Utils.findRequiredViewAsType(source, R.id.ygbm_id, "field 'ygbmId'", EditText.class);
        target.xtmcId = Utils.findRequiredViewAsType(source, R.id.xtmc_id, "field 'xtmcId'", EditText.class);
        target.wdmcId = Utils.findRequiredViewAsType(source, R.id.wdmc_id, "field 'wdmcId'", EditText.class);
        target.wdwzId = Utils.findRequiredViewAsType(source, R.id.wdwz_id, "field 'wdwzId'", Spinner.class);
        target.wdlxId = Utils.findRequiredViewAsType(source, R.id.wdlx_id, "field 'wdlxId'", Spinner.class);
        target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
        target.wddzId = Utils.findRequiredViewAsType(source, R.id.wddz_id, "field 'wddzId'", EditText.class);
        target.lxrId = Utils.findRequiredViewAsType(source, R.id.lxr_id, "field 'lxrId'", EditText.class);
        target.lxfsId = Utils.findRequiredViewAsType(source, R.id.lxfs_id, "field 'lxfsId'", EditText.class);
        target.jyztId = Utils.findRequiredViewAsType(source, R.id.jyzt_id, "field 'jyztId'", Spinner.class);
        target.bpztId = Utils.findRequiredViewAsType(source, R.id.bpzt_id, "field 'bpztId'", Spinner.class);
        target.ghlyId = Utils.findRequiredViewAsType(source, R.id.ghly_id, "field 'ghlyId'", Spinner.class);
        target.sfzmId = Utils.findRequiredViewAsType(source, R.id.sfzm_id, "field 'sfzmId'", Spinner.class);
        // Reused for each clickable view: it is looked up as a plain View, cast for the activity's
        // field, and kept in this object's own field for unbind.
        View view;
        // The description mentions both the field and onViewClicked so that a failure message
        // points to the listener binding as well as the field.
        view = Utils.findRequiredView(source, R.id.jdrq_id, "field 'jdrqId' and method 'onViewClicked'");
        target.jdrqId = Utils.castView(view, R.id.jdrq_id, "field 'jdrqId'", TextView.class);
        jdrqIdView = view;
        // DebouncingOnClickListener drops further clicks that arrive before its re-enable is
        // posted to the main thread, so a fast double tap on any of these views produces one
        // onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The same handler receives the clicks of all ten bound views, so onViewClicked
                // must branch on the clicked view's id; every clickable view added to this binding
                // has to be handled there too.
                target.onViewClicked(clickedView);
            }
        });
        target.yjxsId = Utils.findRequiredViewAsType(source, R.id.yjxs_id, "field 'yjxsId'", EditText.class);
        target.bzId = Utils.findRequiredViewAsType(source, R.id.bz_id, "field 'bzId'", EditText.class);
        view = Utils.findRequiredView(source, R.id.gwcp_id, "field 'gwcpId' and method 'onViewClicked'");
        target.gwcpId = Utils.castView(view, R.id.gwcp_id, "field 'gwcpId'", TextView.class);
        gwcpIdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.dwcp_id, "field 'dwcpId' and method 'onViewClicked'");
        target.dwcpId = Utils.castView(view, R.id.dwcp_id, "field 'dwcpId'", TextView.class);
        dwcpIdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The three image views use ImageView in castView, so a layout that declares another
        // widget type under these ids fails the cast at bind time.
        view = Utils.findRequiredView(source, R.id.wddzImage_id, "field 'wddzImageId' and method 'onViewClicked'");
        target.wddzImageId = Utils.castView(view, R.id.wddzImage_id, "field 'wddzImageId'", ImageView.class);
        wddzImageIdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.bpclImage_id, "field 'bpclImageId' and method 'onViewClicked'");
        target.bpclImageId = Utils.castView(view, R.id.bpclImage_id, "field 'bpclImageId'", ImageView.class);
        bpclImageIdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.clztImage_id, "field 'clztImageId' and method 'onViewClicked'");
        target.clztImageId = Utils.castView(view, R.id.clztImage_id, "field 'clztImageId'", ImageView.class);
        clztImageIdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // messageUpdate and, further down, cldwdUpdate are the two Buttons in this set; like the
        // other eight clickable views they go through the shared onViewClicked.
        view = Utils.findRequiredView(source, R.id.message_update, "field 'messageUpdate' and method 'onViewClicked'");
        target.messageUpdate = Utils.castView(view, R.id.message_update, "field 'messageUpdate'", Button.class);
        messageUpdateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.fzywId = Utils.findRequiredViewAsType(source, R.id.fzyw_id, "field 'fzywId'", Spinner.class);
        target.sfdbId = Utils.findRequiredViewAsType(source, R.id.sfdb_id, "field 'sfdbId'", Spinner.class);
        // Several RecyclerViews are bound here (phoneView, clxyPhoto, rv, scjhePicRv); only the
        // references are stored, and their adapters and layout managers are not set in this class.
        target.phoneView = Utils.findRequiredViewAsType(source, R.id.phone_view, "field 'phoneView'", RecyclerView.class);
        target.sfxdzclId = Utils.findRequiredViewAsType(source, R.id.sfxdzcl_id, "field 'sfxdzclId'", Spinner.class);
        target.sfxtfyjId = Utils.findRequiredViewAsType(source, R.id.sfxtfyj_id, "field 'sfxtfyjId'", Spinner.class);
        target.sfxpxbqmdId = Utils.findRequiredViewAsType(source, R.id.sfxpxbqmd_id, "field 'sfxpxbqmdId'", Spinner.class);
        target.sfshmdmbId = Utils.findRequiredViewAsType(source, R.id.sfshmdmb_id, "field 'sfshmdmbId'", Spinner.class);
        target.xyqdfyId = Utils.findRequiredViewAsType(source, R.id.xyqdfy_id, "field 'xyqdfyId'", EditText.class);
        // The two TextViews bound here take clicks the same way as jdrqId, through the same
        // debounced listener and shared handler.
        view = Utils.findRequiredView(source, R.id.xykssj_id, "field 'xykssjId' and method 'onViewClicked'");
        target.xykssjId = Utils.castView(view, R.id.xykssj_id, "field 'xykssjId'", TextView.class);
        xykssjIdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.xyjssj_id, "field 'xyjssjId' and method 'onViewClicked'");
        target.xyjssjId = Utils.castView(view, R.id.xyjssj_id, "field 'xyjssjId'", TextView.class);
        xyjssjIdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.clxyPhoto = Utils.findRequiredViewAsType(source, R.id.clxy_photo, "field 'clxyPhoto'", RecyclerView.class);
        // Last of the ten clickable bindings; its stored view must be cleared in unbind like the
        // others, or its listener would keep the activity reachable.
        view = Utils.findRequiredView(source, R.id.cldwd_update, "field 'cldwdUpdate' and method 'onViewClicked'");
        target.cldwdUpdate = Utils.castView(view, R.id.cldwd_update, "field 'cldwdUpdate'", Button.class);
        cldwdUpdateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The remaining lookups have no click handler, so nothing beyond the activity's field is
        // stored for them and unbind only nulls that field.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.jdSku = Utils.findRequiredViewAsType(source, R.id.jd_sku, "field 'jdSku'", EditText.class);
        target.syjhe = Utils.findRequiredViewAsType(source, R.id.syjhe, "field 'syjhe'", EditText.class);
        target.sffx = Utils.findRequiredViewAsType(source, R.id.sffx, "field 'sffx'", Spinner.class);
        target.gdwsfjfx = Utils.findRequiredViewAsType(source, R.id.gdwsfjfx, "field 'gdwsfjfx'", Spinner.class);
        target.sfecjd = Utils.findRequiredViewAsType(source, R.id.sfecjd, "field 'sfecjd'", Spinner.class);
        target.jgsj = Utils.findRequiredViewAsType(source, R.id.jgsj, "field 'jgsj'", Spinner.class);
        target.yymjId = Utils.findRequiredViewAsType(source, R.id.yymj_id, "field 'yymjId'", TextView.class);
        target.sjyymj = Utils.findRequiredViewAsType(source, R.id.sjyymj, "field 'sjyymj'", EditText.class);
        target.jpsfjd = Utils.findRequiredViewAsType(source, R.id.jpsfjd, "field 'jpsfjd'", Spinner.class);
        target.jpskus = Utils.findRequiredViewAsType(source, R.id.jpskus, "field 'jpskus'", EditText.class);
        target.jpyjxse = Utils.findRequiredViewAsType(source, R.id.jpyjxse, "field 'jpyjxse'", EditText.class);
        target.jpLayout = Utils.findRequiredViewAsType(source, R.id.jp_layout, "field 'jpLayout'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        // Once this line returns, every field assigned above is non-null; a failure at any earlier
        // lookup throws and leaves later fields unassigned.
        target.scjhePicRv = Utils.findRequiredViewAsType(source, R.id.scjhe_pic_rv, "field 'scjhePicRv'", RecyclerView.class);
    }

    /**
     * Meant to be called once when the activity no longer needs its views, so the activity and its
     * view tree are not kept alive through these references.
     */
    @Override
    public void unbind() {
        // Copies the field into a local so the activity's fields can still be cleared after
        // this.target is nulled on the next lines.
        ChannelMessageUpdateInfoActivity target = this.target;
        // A second unbind call finds target already null and throws, so callers must not unbind
        // the same binding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the rest of the work, so an exception thrown partway through still leaves
        // the binding marked as cleared.
        this.target = null;

        // Nulling each widget field releases the activity's references to the view tree; code in
        // the activity that reads these fields after unbind will see null.
        target.toolbar = null;
        target.wdbhId = null;
        target.dalxId = null;
        target.channelName = null;
        target.ygbmId = null;
        target.xtmcId = null;
        target.wdmcId = null;
        target.wdwzId = null;
        target.wdlxId = null;
        target.textView2 = null;
        target.wddzId = null;
        target.lxrId = null;
        target.lxfsId = null;
        target.jyztId = null;
        target.bpztId = null;
        target.ghlyId = null;
        target.sfzmId = null;
        target.jdrqId = null;
        target.yjxsId = null;
        target.bzId = null;
        target.gwcpId = null;
        target.dwcpId = null;
        target.wddzImageId = null;
        target.bpclImageId = null;
        target.clztImageId = null;
        target.messageUpdate = null;
        target.fzywId = null;
        target.sfdbId = null;
        target.phoneView = null;
        target.sfxdzclId = null;
        target.sfxtfyjId = null;
        target.sfxpxbqmdId = null;
        target.sfshmdmbId = null;
        target.xyqdfyId = null;
        target.xykssjId = null;
        target.xyjssjId = null;
        target.clxyPhoto = null;
        target.cldwdUpdate = null;
        target.rv = null;
        target.jdSku = null;
        target.syjhe = null;
        target.sffx = null;
        target.gdwsfjfx = null;
        target.sfecjd = null;
        target.jgsj = null;
        target.yymjId = null;
        target.sjyymj = null;
        target.jpsfjd = null;
        target.jpskus = null;
        target.jpyjxse = null;
        target.jpLayout = null;
        target.scrollView = null;
        target.scjhePicRv = null;

        // Each anonymous listener captured the activity as target, so removing it from the view is
        // what breaks the view's reference back to the activity; the stored view is then dropped
        // as well.
        jdrqIdView.setOnClickListener(null);
        jdrqIdView = null;
        gwcpIdView.setOnClickListener(null);
        gwcpIdView = null;
        dwcpIdView.setOnClickListener(null);
        dwcpIdView = null;
        wddzImageIdView.setOnClickListener(null);
        wddzImageIdView = null;
        bpclImageIdView.setOnClickListener(null);
        bpclImageIdView = null;
        clztImageIdView.setOnClickListener(null);
        clztImageIdView = null;
        messageUpdateView.setOnClickListener(null);
        messageUpdateView = null;
        xykssjIdView.setOnClickListener(null);
        xykssjIdView = null;
        xyjssjIdView.setOnClickListener(null);
        xyjssjIdView = null;
        // The ten listener removals mirror the ten clickable bindings in the constructor, and a
        // view bound with a listener there needs a matching pair of lines here.
        cldwdUpdateView.setOnClickListener(null);
        cldwdUpdateView = null;
    }
}
