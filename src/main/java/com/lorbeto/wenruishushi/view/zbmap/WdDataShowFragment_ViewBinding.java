/*
 * Connects WdDataShowFragment to an inflated view tree. The constructor resolves each required id
 * under source into the fragment's fields. It gives back_btn, search_layout, map_but and bar_but
 * debouncing click listeners that all call the fragment's onClick(View). Here back_btn and
 * search_layout are also stored as typed fields, and the tree must also supply top_view, the
 * bottom-sheet containers and the coordinator layout. The caller passes the fragment's root view,
 * and unbind() may run only once, after which all of the fragment's bound view fields are null.
 */
package com.lorbeto.wenruishushi.view.zbmap;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.lorbeto.wenruishushi.R;
import com.wxy.chinamapview.view.ChinaMapView;

public class WdDataShowFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); its null state is what makes a second unbind()
   * throw.
   */
  private WdDataShowFragment target;

  /**
   * Listener-holding views kept apart from the fragment's fields, so unbind() can still reach them
   * after those fields are nulled.
   */
  private View backBtnView;
  private View searchLayoutView;
  private View mapButView;
  private View barButView;

  /**
   * source must be the root of the inflated fragment layout. Any id listed here that is missing or
   * has a different class makes the lookup throw IllegalStateException with the quoted field
   * description, so the fragment cannot be bound to a layout lacking one of them.
   */
  public WdDataShowFragment_ViewBinding(final WdDataShowFragment target, View source) {
    this.target = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", TextureMapView.class);
    // topView is stored as a plain View, so no class is checked and any widget under top_view is
    // accepted.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    View view;
    // castView checks this same instance against LinearLayoutCompat, so one lookup serves both the
    // backBtn field and the click handler.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClick'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", LinearLayoutCompat.class);
    backBtnView = view;
    // Every listener forwards the clicked view itself, so the fragment's onClick must branch on
    // getId() to separate back, search, map and bar clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.hzTitle = Utils.findRequiredViewAsType(source, R.id.hz_title, "field 'hzTitle'", TextView.class);
    target.hzCt = Utils.findRequiredViewAsType(source, R.id.hz_ct, "field 'hzCt'", TextView.class);
    target.hzXd = Utils.findRequiredViewAsType(source, R.id.hz_xd, "field 'hzXd'", TextView.class);
    target.slideSheet = Utils.findRequiredViewAsType(source, R.id.slide_sheet, "field 'slideSheet'", LinearLayoutCompat.class);
    target.icSearch = Utils.findRequiredViewAsType(source, R.id.ic_search, "field 'icSearch'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.search_layout, "field 'searchLayout' and method 'onClick'");
    target.searchLayout = Utils.castView(view, R.id.search_layout, "field 'searchLayout'", ConstraintLayout.class);
    searchLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // layoutBottomSheet, bottomSheet and coordinatorLayout are looked up under separate ids with
    // their own classes, and each must exist with that class for binding to succeed.
    target.layoutBottomSheet = Utils.findRequiredViewAsType(source, R.id.layout_bottom_sheet, "field 'layoutBottomSheet'", CoordinatorLayout.class);
    target.wdxxTitle = Utils.findRequiredViewAsType(source, R.id.wdxx_title, "field 'wdxxTitle'", TextView.class);
    target.wdzsValue = Utils.findRequiredViewAsType(source, R.id.wdzs_value, "field 'wdzsValue'", TextView.class);
    target.ctwdValue = Utils.findRequiredViewAsType(source, R.id.ctwd_value, "field 'ctwdValue'", TextView.class);
    target.xdwdValue = Utils.findRequiredViewAsType(source, R.id.xdwd_value, "field 'xdwdValue'", TextView.class);
    target.byxzValue = Utils.findRequiredViewAsType(source, R.id.byxz_value, "field 'byxzValue'", TextView.class);
    target.ctxzValue = Utils.findRequiredViewAsType(source, R.id.ctxz_value, "field 'ctxzValue'", TextView.class);
    target.xdzxValue = Utils.findRequiredViewAsType(source, R.id.xdzx_value, "field 'xdzxValue'", TextView.class);
    target.mapTitle = Utils.findRequiredViewAsType(source, R.id.map_title, "field 'mapTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.map_but, "field 'mapBut' and method 'onClick'");
    target.mapBut = Utils.castView(view, R.id.map_but, "field 'mapBut'", TextView.class);
    mapButView = view;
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
    target.mapShow = Utils.findRequiredViewAsType(source, R.id.map_show, "field 'mapShow'", ChinaMapView.class);
    target.colorView = Utils.findRequiredViewAsType(source, R.id.color_view, "field 'colorView'", ColorView.class);
    target.mapShowView = Utils.findRequiredViewAsType(source, R.id.map_show_view, "field 'mapShowView'", LinearLayoutCompat.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'barChart'", BarChart.class);
    target.barChartView = Utils.findRequiredViewAsType(source, R.id.bar_chart_view, "field 'barChartView'", LinearLayoutCompat.class);
    target.wdxzTitle = Utils.findRequiredViewAsType(source, R.id.wdxz_title, "field 'wdxzTitle'", TextView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
    target.wdzbTitle = Utils.findRequiredViewAsType(source, R.id.wdzb_title, "field 'wdzbTitle'", TextView.class);
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'pieChart'", PieChart.class);
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", LinearLayoutCompat.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    WdDataShowFragment target = this.target;
    // Checked before anything is cleared, so a repeated unbind() fails fast without touching the
    // fragment's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling drops the fragment's references to the views of this layout, so the fragment must
    // not use any of these fields between unbind() and the next binding.
    target.mapView = null;
    target.topView = null;
    target.backBtn = null;
    target.hzTitle = null;
    target.hzCt = null;
    target.hzXd = null;
    target.slideSheet = null;
    target.icSearch = null;
    target.searchLayout = null;
    target.layoutBottomSheet = null;
    target.wdxxTitle = null;
    target.wdzsValue = null;
    target.ctwdValue = null;
    target.xdwdValue = null;
    target.byxzValue = null;
    target.ctxzValue = null;
    target.xdzxValue = null;
    target.mapTitle = null;
    target.mapBut = null;
    target.barBut = null;
    target.mapShow = null;
    target.colorView = null;
    target.mapShowView = null;
    target.barChart = null;
    target.barChartView = null;
    target.wdxzTitle = null;
    target.lineChart = null;
    target.wdzbTitle = null;
    target.pieChart = null;
    target.bottomSheet = null;
    target.coordinatorLayout = null;

    // The four listeners capture target, so they are detached and the stored views released; this
    // can follow the field clearing because it uses only the binding's own references.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    searchLayoutView.setOnClickListener(null);
    searchLayoutView = null;
    mapButView.setOnClickListener(null);
    mapButView = null;
    barButView.setOnClickListener(null);
    barButView = null;
  }
}
