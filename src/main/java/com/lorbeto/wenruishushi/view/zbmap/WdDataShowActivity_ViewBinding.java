/*
 * Wires WdDataShowActivity to its layout. The constructor looks up each required view by id and
 * stores it in the matching activity field. It gives four views (map_but, bar_but, search_layout,
 * back_btn) debouncing click listeners that all forward to the single target.onClick(View), so
 * that method must tell them apart by id. unbind() reverses this by clearing the target, every
 * bound field and those four listeners. The binding holds the activity until unbind() runs, and a
 * second unbind() throws.
 */
package com.lorbeto.wenruishushi.view.zbmap;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.lorbeto.wenruishushi.R;
import com.wxy.chinamapview.view.ChinaMapView;

public class WdDataShowActivity_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and cleared first in unbind(); its being null is how a repeated
     * unbind() is detected.
     */
    private WdDataShowActivity target;

    /**
     * These views hold the click listeners and are kept separately, so unbind() can still remove
     * the listeners after the activity's own fields have been nulled; search_layout and back_btn
     * are bound for clicks only and have no activity field at all.
     */
    private View mapButView;
    private View barButView;
    private View searchLayoutView;

    private View backBtnView;

    /**
     * Uses the window's decor view as the search root, so it finds views only after setContentView
     * has inflated the layout; called earlier, the first required lookup throws.
     */
    public WdDataShowActivity_ViewBinding(WdDataShowActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredViewAsType call throws IllegalStateException, quoting the field
     * description, if the id is absent under source or the view has another class, so a layout
     * that drops or retypes any of these ids fails here instead of later with a null.
     */
    public WdDataShowActivity_ViewBinding(final WdDataShowActivity target, View source) {
        this.target = target;

        target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", TextureMapView.class);
        target.icSearch = Utils.findRequiredViewAsType(source, R.id.ic_search, "field 'icSearch'", AppCompatImageView.class);
        target.mapShow = Utils.findRequiredViewAsType(source, R.id.map_show, "field 'mapShow'", ChinaMapView.class);
        target.colorView = Utils.findRequiredViewAsType(source, R.id.color_view, "field 'colorView'", ColorView.class);
        target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
        target.wdxxTitle = Utils.findRequiredViewAsType(source, R.id.wdxx_title, "field 'wdxxTitle'", TextView.class);
        target.mapTitle = Utils.findRequiredViewAsType(source, R.id.map_title, "field 'mapTitle'", TextView.class);
        target.wdxzTitle = Utils.findRequiredViewAsType(source, R.id.wdxz_title, "field 'wdxzTitle'", TextView.class);
        target.mapShowView = Utils.findRequiredViewAsType(source, R.id.map_show_view, "field 'mapShowView'", LinearLayoutCompat.class);
        target.barChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'barChart'", BarChart.class);
        target.barChartView = Utils.findRequiredViewAsType(source, R.id.bar_chart_view, "field 'barChartView'", LinearLayoutCompat.class);
        View view;
        // map_but needs both a field and a click handler, so it is found once as a plain View,
        // cast for the field, and the same instance receives the listener.
        view = Utils.findRequiredView(source, R.id.map_but, "field 'mapBut' and method 'onClick'");
        target.mapBut = Utils.castView(view, R.id.map_but, "field 'mapBut'", TextView.class);
        mapButView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has come back
        // round after the current one, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bar_but, "field 'barBut' and method 'onClick'");
        target.barBut = Utils.castView(view, R.id.bar_but, "field 'barBut'", TextView.class);
        barButView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.pieChart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'pieChart'", PieChart.class);
        target.wdzbTitle = Utils.findRequiredViewAsType(source, R.id.wdzb_title, "field 'wdzbTitle'", TextView.class);
        target.wdzsValue = Utils.findRequiredViewAsType(source, R.id.wdzs_value, "field 'wdzsValue'", TextView.class);
        target.ctwdValue = Utils.findRequiredViewAsType(source, R.id.ctwd_value, "field 'ctwdValue'", TextView.class);
        target.xdwdValue = Utils.findRequiredViewAsType(source, R.id.xdwd_value, "field 'xdwdValue'", TextView.class);
        target.byxzValue = Utils.findRequiredViewAsType(source, R.id.byxz_value, "field 'byxzValue'", TextView.class);
        target.ctxzValue = Utils.findRequiredViewAsType(source, R.id.ctxz_value, "field 'ctxzValue'", TextView.class);
        target.xdzxValue = Utils.findRequiredViewAsType(source, R.id.xdzx_value, "field 'xdzxValue'", TextView.class);
        target.slideSheet = Utils.findRequiredViewAsType(source, R.id.slide_sheet, "field 'slideSheet'", LinearLayoutCompat.class);
        target.hzTitle = Utils.findRequiredViewAsType(source, R.id.hz_title, "field 'hzTitle'", TextView.class);
        target.hzCt = Utils.findRequiredViewAsType(source, R.id.hz_ct, "field 'hzCt'", TextView.class);
        target.hzXd = Utils.findRequiredViewAsType(source, R.id.hz_xd, "field 'hzXd'", TextView.class);
        // Found only for its click; passing the view itself to target.onClick lets the activity
        // compare v.getId() with R.id.search_layout.
        view = Utils.findRequiredView(source, R.id.search_layout, "method 'onClick'");
        searchLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_btn, "method 'onClick'");
        backBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WdDataShowActivity target = this.target;
        // Because this.target is nulled before the fields, a second call hits this check instead
        // of dereferencing views that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mapView = null;
        target.icSearch = null;
        target.mapShow = null;
        target.colorView = null;
        target.lineChart = null;
        target.wdxxTitle = null;
        target.mapTitle = null;
        target.wdxzTitle = null;
        target.mapShowView = null;
        target.barChart = null;
        target.barChartView = null;
        target.mapBut = null;
        target.barBut = null;
        target.pieChart = null;
        target.wdzbTitle = null;
        target.wdzsValue = null;
        target.ctwdValue = null;
        target.xdwdValue = null;
        target.byxzValue = null;
        target.ctxzValue = null;
        target.xdzxValue = null;
        target.slideSheet = null;
        target.hzTitle = null;
        target.hzCt = null;
        target.hzXd = null;

        // The listeners capture target, so they are detached here to stop the views from keeping
        // the activity reachable through them.
        mapButView.setOnClickListener(null);
        mapButView = null;
        barButView.setOnClickListener(null);
        barButView = null;
        searchLayoutView.setOnClickListener(null);
        searchLayoutView = null;
        backBtnView.setOnClickListener(null);
        backBtnView = null;
    }
}
