/*
 * Shows outlet statistics for the whole country and for single provinces, alongside a live map of
 * outlets near the device. On view creation, JSON from TestShowData.showData is parsed into
 * wdDataEntity. That entity feeds the summary numbers, the colored province map and its legend,
 * the top-ten bar chart, the monthly line chart and the channel pie chart. Tapping or releasing a
 * province switches the summary, line and pie data between that province and the national totals.
 * Every location callback from the map moves the accuracy circle and marker and posts a
 * nearby-outlet query, whose response rebuilds the clustered markers and nearby counts. Lifecycle
 * callbacks are forwarded to the map view and start or stop the sensor helper.
 */
package com.lorbeto.wenruishushi.view.zbmap;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.bean.TieBean;
import com.dou361.dialogui.listener.DialogUIItemListener;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.gson.reflect.TypeToken;
import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.config.SharedData;
import com.lorbeto.wenruishushi.entity.WdDataShowEntity;
import com.lorbeto.wenruishushi.entity.ZbWdListEntity;
import com.lorbeto.wenruishushi.http.HttpUtil;
import com.lorbeto.wenruishushi.http.RequestCallBack;
import com.lorbeto.wenruishushi.utils.DialogUtils;
import com.lorbeto.wenruishushi.utils.GsonUtil;
import com.lorbeto.wenruishushi.utils.MapUtil;
import com.lorbeto.wenruishushi.utils.ToastUtil;
import com.lorbeto.wenruishushi.view.zbmap.behavior.GaoDeBottomSheetBehavior;
import com.lorbeto.wenruishushi.view.zbmap.utils.BarChartUtils;
import com.lorbeto.wenruishushi.view.zbmap.utils.LineChartUtils;
import com.lorbeto.wenruishushi.view.zbmap.utils.PieChartUtil;
import com.wxy.chinamapview.model.ChinaMapModel;
import com.wxy.chinamapview.model.ProvinceModel;
import com.wxy.chinamapview.view.ChinaMapView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.http.RequestParams;

public class WdDataShowFragment extends Fragment implements AMap.OnMapLoadedListener {
    /**
     * Cached after the first inflation, so a later onCreateView returns the same tree without
     * binding views or setting up the map again.
     */
    private View rootView;

    /**
     * Receives onCreate, onResume, onPause, onSaveInstanceState and onDestroy from this fragment's
     * lifecycle methods below.
     */
    @BindView(R.id.map)
    TextureMapView mapView;

    @BindView(R.id.search_layout)
    ConstraintLayout searchLayout;

    @BindView(R.id.map_title)
    TextView mapTitle;

    @BindView(R.id.map_but)
    TextView mapBut;

    @BindView(R.id.bar_but)
    TextView barBut;

    /**
     * Province map; initChinaMap sets each ProvinceModel's color from that province's outlet
     * total.
     */
    @BindView(R.id.map_show)
    ChinaMapView mapShow;

    /**
     * Legend strip, filled with the ten color and label pairs built from colorString and
     * levelText.
     */
    @BindView(R.id.color_view)
    ColorView colorView;

    /**
     * The six value labels are written only by setWdxxData, with either national totals or the
     * tapped province's values.
     */
    @BindView(R.id.byxz_value)
    TextView byxzValue;
    @BindView(R.id.ctwd_value)
    TextView ctwdValue;
    @BindView(R.id.ctxz_value)
    TextView ctxzValue;
    @BindView(R.id.xdwd_value)
    TextView xdwdValue;
    @BindView(R.id.xdzx_value)
    TextView xdzxValue;
    @BindView(R.id.wdzs_value)
    TextView wdzsValue;

    /**
     * Section titles that the province click listener switches between a province-name prefix and
     * the national wording.
     */
    @BindView(R.id.wdxx_title)
    TextView wdxxTitle;
    @BindView(R.id.wdxz_title)
    TextView wdxzTitle;
    @BindView(R.id.wdzb_title)
    TextView wdzbTitle;

    @BindView(R.id.barChart)
    BarChart barChart;

    @BindView(R.id.line_chart)
    LineChart lineChart;

    @BindView(R.id.pie_chart)
    PieChart pieChart;

    /**
     * mapShowView and barChartView are toggled in onClick so that exactly one of the two panels is
     * visible.
     */
    @BindView(R.id.map_show_view)
    LinearLayoutCompat mapShowView;

    @BindView(R.id.bar_chart_view)
    LinearLayoutCompat barChartView;

    /**
     * Its alpha follows the bottom sheet's slide offset, set in initPageBehavior.
     */
    @BindView(R.id.slide_sheet)
    LinearLayoutCompat slideSheet;

    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;

    @BindView(R.id.bottom_sheet)
    LinearLayoutCompat bottomSheet;

    @BindView(R.id.back_btn)
    LinearLayoutCompat backBtn;

    /**
     * Summary of the latest nearby query, written in getZbWdList.
     */
    @BindView(R.id.hz_title)
    TextView hzTitle;
    @BindView(R.id.hz_ct)
    TextView hzCt;
    @BindView(R.id.hz_xd)
    TextView hzXd;

    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.ic_search)
    AppCompatImageView icSearch;
    @BindView(R.id.layout_bottom_sheet)
    CoordinatorLayout layoutBottomSheet;

    private AMap mAMap;
    /**
     * Cluster radius in dp; dp2px converts it to pixels before ClusterOverlay receives it.
     */
    private int clusterRadius = 30;
    /**
     * Icon cache keyed 1 to 5 by the cluster renderer; because it lives on the fragment, each icon
     * is built once and reused by every later overlay.
     */
    private Map<Integer, Drawable> mBackDrawAbles = new HashMap<Integer, Drawable>();
    /**
     * Stroke and fill colors of the location accuracy circle drawn by addCircle.
     */
    private static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    private static final int FILL_COLOR = Color.argb(10, 0, 0, 180);
    /**
     * False until the first fix after creation or after onPause; decides whether the listener
     * creates the circle and marker and zooms to 14, or only moves them.
     */
    private boolean mFirstFix = false;
    private Circle mCircle;
    private Marker mLocMarker;
    private SensorEventHelper mSensorHelper;
    /**
     * Last fixed position; null before the first fix, later used as the navigation start point and
     * passed to the search screen.
     */
    private LatLng currLat;
    private Location currLocation;
    /**
     * Current cluster layer, replaced on each successful nearby query and destroyed with the
     * fragment.
     */
    private ClusterOverlay mClusterOverlay;
    private ChinaMapModel chinaMapModel;
    /**
     * Source of every chart and summary value; parsed once in initUI.
     */
    private WdDataShowEntity wdDataEntity;
    /**
     * Latest nearby-query response; a failed later request leaves it unchanged, and onClick sends
     * it to the search screen.
     */
    private ZbWdListEntity zbWdData;
    /**
     * colorString, levelText and levelIntervals are parallel arrays: index i gives the i-th legend
     * color, its label and the inclusive total range mapped to that color. All three must
     * therefore keep ten entries in the same order.
     */
    private final String colorString="#EAEFF5,#D5E0E9,#BFCFDE,#A6C0D8,#92B2CE,#7CA5C1,#6792B6,#4F85AE,#3E759B,#256796";
    private final String levelText ="3w,6w,9w,12w,15w,18w,21w,24w,27w,+∞";
    private final int[][] levelIntervals = {
            {0, 30000},
            {30000, 60000},
            {60000, 90000},
            {90000, 120000},
            {120000, 150000},
            {150000, 180000},
            {180000, 210000},
            {210000, 240000},
            {240000, 270000},
            {270000, 900000}
    };

    private HashMap<String, List<MycolorArea>> colorViewHashMap;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // mapView.onCreate runs before initUI, which reads the map from mapView.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_wd_data_show, container, false);
            ButterKnife.bind(this, rootView);
            mapView.onCreate(savedInstanceState);
            initUI();
        }

        return rootView;
    }

    /**
     * wdDataEntity is parsed before any chart or summary setup because all of them read it.
     * initMap only configures the map and its location listener; the first location callback then
     * starts the nearby query.
     */
    public void initUI() {
        if (mAMap == null) {
            mAMap = mapView.getMap();
        }

        initMap();
        initPageBehavior();
        // The anonymous TypeToken subclass supplies the target type to Gson.
        wdDataEntity = GsonUtil.gsonToBean(TestShowData.showData, new TypeToken<WdDataShowEntity>() {
        }.getType());
        setWdxxData(wdDataEntity.getWdzs(), wdDataEntity.getCtqd(), wdDataEntity.getXdqd(), wdDataEntity.getByxz(), wdDataEntity.getCtxz(), wdDataEntity.getXdxz());
        initChinaMap();
        initBarChartData();
        initLineChart();
        PieChartUtil.initPieChart(pieChart, "类型占比", false);
        pieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

            }

            @Override
            public void onNothingSelected() {

            }
        });
        setPieChartData(wdDataEntity.getCtqd(), wdDataEntity.getXdqd());

    }

    private void initMap() {
        if (mAMap != null) {
            Log.d("onMyLocat", "onMyLocationChange: " + "初始化");
            mAMap.setOnMapLoadedListener(this);
            // Removes any overlays already on the map before the location style and listener are
            // applied.
            mAMap.clear();
            MyLocationStyle myLocationStyle;
            myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
            myLocationStyle.myLocationType(1);
            myLocationStyle.showMyLocation(true);
            mAMap.setMyLocationStyle(myLocationStyle);
            mAMap.getUiSettings().setMyLocationButtonEnabled(false);//设置默认定位按钮是否显示，非必需设置。
            mAMap.getUiSettings().setCompassEnabled(false);//不显示指南针
            mAMap.getUiSettings().setScaleControlsEnabled(false);//控制比例尺控件是否显示
            mAMap.getUiSettings().setZoomControlsEnabled(false);//不显示缩放按钮
            mAMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点
            // Each update stores the position, updates the circle and marker, and then requests
            // outlets within "5" km of the new point. A query is therefore posted on every
            // callback, not only the first.
            mAMap.addOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
                @Override
                public void onMyLocationChange(Location location) {
                    // 设置当前地图显示为当前位置
                    currLat = new LatLng(location.getLatitude(), location.getLongitude());
                    currLocation = location;

                    // The first branch creates mCircle and mLocMarker, which the else branch
                    // relies on. After onPause resets mFirstFix, this branch runs again: addCircle
                    // replaces the circle, while addMarker keeps the existing marker.
                    if (!mFirstFix) {
                        mFirstFix = true;
                        addCircle(currLat, currLocation.getAccuracy());//添加定位精度圆
                        addMarker(currLat);//添加定位图标
                        if (mSensorHelper != null) {
                            mSensorHelper.setCurrentMarker(mLocMarker);//定位图标旋转
                        }
                        //移动地图中心点到我的位置并设置缩放比例
                        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currLat, 14));
                    } else {
                        //若不是首次定位则改变定位精度圆的中心点位置
                        mCircle.setCenter(currLat);
                        mCircle.setRadius(currLocation.getAccuracy());
                        mLocMarker.setPosition(currLat);
                        //移动地图中心点
                        mAMap.moveCamera(CameraUpdateFactory.changeLatLng(currLat));
                    }

                    Log.d("onMyLocat", "onMyLocationChange: " + location.getLongitude());
                    getZbWdList(Double.toString(location.getLongitude()), Double.toString(location.getLatitude()), "5");
                }
            });
        }

        // Sensor listening starts here and again in every onResume; onPause stops it and detaches
        // the marker.
        mSensorHelper = new SensorEventHelper(getContext());
        if (mSensorHelper != null) {
            mSensorHelper.registerSensorListener();
        }
    }


    private void initPageBehavior() {
        GaoDeBottomSheetBehavior behavior = GaoDeBottomSheetBehavior.from(bottomSheet);
        behavior.setBottomSheetCallback(new GaoDeBottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // The state codes are only logged; among these callbacks, only onSlide changes the
                // UI.
                switch (newState) {
                    case 1:
                        Log.e("aaaaddddd", "====用户正在向上或者向下拖动");
                        break;
                    case 2:
                        Log.e("aaaaddddd", "====视图从脱离手指自由滑动到最终停下的这一小段时间");
                        break;
                    case 3:
                        Log.e("aaaaddddd", "====处于完全展开的状态");
                        break;
                    case 4:
                        Log.e("aaaaddddd", "====默认的折叠状态");
                        break;
                    case 5:
                        Log.e("aaaaddddd", "====下滑动完全隐藏");
                        break;
                    case 6:
                        Log.e("aaaaddddd", "====中间位置");
                        break;
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                Log.e("aaaaddddd", "===" + slideOffset);
                // An offset of 0 leaves slideSheet fully opaque and 1 hides it; an offset of 0.25
                // gives alpha 0.75.
                slideSheet.setAlpha(1-slideOffset);

            }
        });
    }

    private void initChinaMap() {
        // Scale is limited to 1 to 3 and dragging is disabled before the listener and colors are
        // set.
        chinaMapModel = mapShow.getChinaMapModel();//获取模型
        mapShow.setScaleMax(3);//最大放大倍数
        mapShow.setScaleMin(1);//最小放大倍数
        mapShow.setEnableScroll(false);//用于控制地图能否拖动
        mapShow.setOnProvinceClickLisener(new ChinaMapView.onProvinceClickLisener() {
            @Override
            public void onSelectProvince(String ProvinceName) {
                Log.d("aaaaaaaaa", "onSelectProvince: " + ProvinceName);
                for (int i = 0; i < wdDataEntity.getProvince().size(); i++) {

                    // Matching uses contains, so a data name that includes the tapped map name
                    // matches, and the first match in list order wins. Only the titles, summary,
                    // line and pie charts change; the top-ten bar chart stays national.
                    if (wdDataEntity.getProvince().get(i).getName().contains(ProvinceName)) {
                        wdxxTitle.setText(ProvinceName + "网点信息");
                        wdxzTitle.setText(ProvinceName + "每月新增");
                        wdzbTitle.setText(ProvinceName + "网点占比");

                        setWdxxData(wdDataEntity.getProvince().get(i).getWdzs(), wdDataEntity.getProvince().get(i).getCtqd(), wdDataEntity.getProvince().get(i).getXdqd(), wdDataEntity.getProvince().get(i).getByxz(), wdDataEntity.getProvince().get(i).getCtxz(), wdDataEntity.getProvince().get(i).getXdxz());
                        setLineChartData(wdDataEntity.getProvince().get(i).getXz());
                        setPieChartData(wdDataEntity.getProvince().get(i).getCtqd(), wdDataEntity.getProvince().get(i).getXdqd());
                        break;
                    }
                }
            }

            // Releasing a province restores the national titles, line chart, pie chart and
            // summary.
            @Override
            public void onCancelProvince(String ProvinceName) {
                wdxxTitle.setText("全国网点信息");
                wdxzTitle.setText("全国每月新增");
                wdzbTitle.setText("全国网点占比");

                setLineChartData(wdDataEntity.getXz());
                setPieChartData(wdDataEntity.getCtqd(), wdDataEntity.getXdqd());
                setWdxxData(wdDataEntity.getWdzs(), wdDataEntity.getCtqd(), wdDataEntity.getXdqd(), wdDataEntity.getByxz(), wdDataEntity.getCtxz(), wdDataEntity.getXdxz());
            }
        });


        // The two split arrays are paired by index; text[i] would throw if levelText had fewer
        // entries than colorString.
        String [] colorList = colorString.split(",");
        String [] text = levelText.split(",");

        List<MycolorArea> mycolorAreaList=new ArrayList<>();

        for (int i = 0; i < colorList.length; i++) {
            MycolorArea mycolorArea=new MycolorArea();
            mycolorArea.setColor(Color.parseColor(colorList[i]));
            mycolorArea.setText(text[i]);
            mycolorAreaList.add(mycolorArea);
        }

        colorView.setList(mycolorAreaList);

        // Each drawn province takes its total from the first data entry whose name contains the
        // map's name. Integer.parseInt throws NumberFormatException on a non-numeric wdzs. A
        // province with no match, or with a total outside every interval, keeps the map's own
        // color.
        for (ProvinceModel area : chinaMapModel.getProvincesList()) {
            for (int i = 0; i < wdDataEntity.getProvince().size(); i++) {

                if (wdDataEntity.getProvince().get(i).getName().contains(area.getName())) {

                    // 指定数值
                    int number = Integer.parseInt(wdDataEntity.getProvince().get(i).getWdzs());
                    // Example: a total of 75000 gives index 2 (60000 to 90000), so the province
                    // gets the third legend color, labelled "9w".
                    int intervalIndex = findInterval(levelIntervals, number);
                    if (intervalIndex != -1) {
                        Log.d("initChinaMap", "initChinaMap: "+area.getName() + " 数值在区间: " + levelIntervals[intervalIndex][0] + " 到 " + levelIntervals[intervalIndex][1]);
                        area.setColor(mycolorAreaList.get(intervalIndex).getColor());
                    }
                    break;
                }
            }
        }
    }

    /**
     * Binary search over intervals ordered by start, returning the index whose inclusive range
     * holds target, or -1. Neighbouring ranges share an endpoint, so a boundary value goes to
     * whichever range is probed first. With the ten levels, 30000 probes index 4 (120000 to
     * 150000), moves right to 3, then probes index 1 (30000 to 60000) and returns 1, not 0.
     */
    public int findInterval(int[][] intervals, int target) {
        int left = 0;
        int right = intervals.length - 1;

        while (left <= right) {
            // Written as left plus half the gap so the sum cannot overflow int. Tracing 75000: mid
            // 4 sends it left, mid 1 sends it right, and mid 2 matches.
            int mid = left + (right - left) / 2;

            if (target >= intervals[mid][0] && target <= intervals[mid][1]) {
                return mid; // 返回区间的索引
            } else if (target < intervals[mid][0]) {
                right = mid - 1;
            } else {
                left = mid + 1;
            }
        }

        return -1; // 如果未找到则返回-1
    }

    /**
     * Point and label lists reused by the chart setters; they are cleared before every refill and
     * handed to the chart utilities on each refresh.
     */
    List<Entry> lineSpotList = new ArrayList<>();
    List<String> xLineTabList = new ArrayList<>();

    List<BarEntry> barSpotList = new ArrayList<>();
    List<String> xBarTabList = new ArrayList<>();

    /**
     * Sorts the province list in descending order of wdzs (by negating Integer.compare), then
     * turns the first ten entries into bars at x = rank 0 to 9. With fewer than ten provinces,
     * list.get throws IndexOutOfBoundsException.
     */
    private void initBarChartData() {
        BarChartUtils.initChart(barChart, true, false, false);

        List<WdDataShowEntity.ProvinceBean>list=wdDataEntity.getProvince();

        Collections.sort(list, new Comparator<WdDataShowEntity.ProvinceBean>() {
            @Override
            public int compare(WdDataShowEntity.ProvinceBean o1, WdDataShowEntity.ProvinceBean o2) {
                return -Integer.compare(Integer.parseInt(o1.getWdzs()), Integer.parseInt(o2.getWdzs()));
            }
        });

        barSpotList.clear();
        xBarTabList.clear();


        for (int i = 0; i < 10; i++) {
            xBarTabList.add(list.get(i).getName());
        }

        for (int i = 0; i < 10; i++) {
            barSpotList.add(new BarEntry(i, Integer.parseInt(list.get(i).getWdzs())));
        }

        // xRangeMaximum is shared with the line chart: here it is 11 with a label count of 12, and
        // every setLineChartData call overwrites it. Its value therefore only matters at the
        // moment each chart's setXAxis reads it.
        xRangeMaximum = 12 - 1;
        BarChartUtils.setXAxis(barChart, 12, xBarTabList.size(), xRangeMaximum);
        BarChartUtils.notifyDataSetChanged(barChart, barSpotList, xBarTabList);


    }

    public void initLineChart() {
        LineChartUtils.initChart(lineChart, true, false, false);
        setLineChartData(wdDataEntity.getXz());


    }

    /**
     * Each XzBean becomes one point at x = its index, with its value parsed as a float (a
     * non-numeric value throws), and its name becomes that point's x label.
     */
    private void setLineChartData(List<WdDataShowEntity.XzBean> xzBeanList) {
        lineSpotList.clear();
        xLineTabList.clear();

        for (int i = 0; i < xzBeanList.size(); i++) {
            xLineTabList.add(xzBeanList.get(i).getName());
        }
        for (int i = 0; i < xzBeanList.size(); i++) {
            lineSpotList.add(new Entry(i, Float.parseFloat(xzBeanList.get(i).getValue())));
        }

        // The label count is the list size plus 3, capped at 6. Twelve months give 6 labels and a
        // range maximum of 5; two months give 5 and 4; an empty list gives 3 and 2.
        xLableCount = Math.min(xLineTabList.size() + 3, 6);
        xRangeMaximum = xLableCount - 1;
        LineChartUtils.setXAxis(lineChart, xLableCount, xLineTabList.size(), xRangeMaximum);
        LineChartUtils.notifyDataSetChanged(lineChart, lineSpotList, xLineTabList);
    }

    /**
     * Channel counts stay strings and reach PieChartUtil keyed by channel name; a HashMap does not
     * fix the iteration order of the two keys.
     */
    private void setPieChartData(String ckqd, String xdqd) {
        HashMap<String, String> pieChartData = new HashMap<>();
        pieChartData.put("传统渠道", ckqd);
        pieChartData.put("现代渠道", xdqd);

        PieChartUtil.notifyDataSetChanged(pieChart, pieChartData);
    }

    /**
     * Shared x-axis settings; xRangeMaximum starts at 5, derived from xLableCount at construction,
     * before either chart overwrites it.
     */
    private int xLableCount = 6;
    private int xRangeMaximum = xLableCount - 1;

    /**
     * Shows the values exactly as passed, with no formatting; the caller decides whether they are
     * national or province values.
     */
    private void setWdxxData(String wdzs, String ctqd, String xdqd, String byxz, String ctxz, String xdxz) {

        Log.d("setWdxxData", "setWdxxData: "+wdzs);

        wdzsValue.setText(wdzs);
        ctwdValue.setText(ctqd);
        xdwdValue.setText(xdqd);
        byxzValue.setText(byxz);
        ctxzValue.setText(ctxz);
        xdzxValue.setText(xdxz);
    }

    /**
     * The map and bar buttons swap the visible panel and set the title and button backgrounds to
     * match. The search entry passes zbWdData and currLat, which stay null until the first
     * successful response and the first fix. The back button finishes the host activity.
     */
    @OnClick({R.id.map_but, R.id.bar_but, R.id.search_layout, R.id.back_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.map_but:
                mapTitle.setText("全国网点分布");
                mapBut.setBackgroundResource(R.drawable.jn_shape_left);
                barBut.setBackgroundResource(R.drawable.jn_shape_right);
                mapShowView.setVisibility(View.VISIBLE);
                barChartView.setVisibility(View.GONE);
                break;

            case R.id.bar_but:
                mapTitle.setText("全国网点TOP10");
                mapBut.setBackgroundResource(R.drawable.jn_shape_left_unchek);
                barBut.setBackgroundResource(R.drawable.jn_shape_right_chek);
                mapShowView.setVisibility(View.GONE);
                barChartView.setVisibility(View.VISIBLE);
                break;

            case R.id.search_layout:
                Intent intent = new Intent(getActivity(), WdZbSearchListActivity.class);
                intent.putExtra("data", zbWdData);
                intent.putExtra("qdLat", currLat);
                startActivity(intent);
                break;
            case R.id.back_btn:
                getActivity().finish();
                break;
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }

        if (mSensorHelper != null) {
            mSensorHelper.registerSensorListener();
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }

    }

    /**
     * 方法必须重写
     */
    @Override
    public void onDestroy() {
        // Besides the map view, also tears down the cluster layer and the location marker.
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }

        if (null != mClusterOverlay) {
            mClusterOverlay.onDestroy();
        }
        if (mLocMarker != null) {
            mLocMarker.destroy();
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }

        // The sensor listener is released when the fragment pauses, and the helper drops its
        // marker reference.
        if (mSensorHelper != null) {
            mSensorHelper.unRegisterSensorListener();
            mSensorHelper.setCurrentMarker(null);
        }

        // Resetting this makes the first fix after resuming recreate the circle and recenter the
        // map at zoom 14.
        mFirstFix = false;
    }


    /**
     * Fills a full 360-degree arc with its center included, producing a solid disk in a square
     * ARGB bitmap of side 2r whose corners stay transparent. The renderer passes r = dp2px(80): at
     * density 2 that is 160 px, giving a 320 by 320 bitmap.
     */
    private Bitmap drawCircle(int radius, int color) {
        Bitmap bitmap = Bitmap.createBitmap(radius * 2, radius * 2,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        Paint paint = new Paint();
        RectF rectF = new RectF(0, 0, radius * 2, radius * 2);
        paint.setColor(color);
        canvas.drawArc(rectF, 0, 360, true, paint);
        return bitmap;
    }

    /**
     * Adding 0.5 before the int cast rounds positive values to the nearest pixel: 30 dp at density
     * 2.75 gives 82.5, plus 0.5 is 83.
     */
    public int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }


    /**
     * Shows a progress dialog, posts the longitude and latitude strings, the distance in km and
     * the stored user name, and closes the dialog on both success and error.
     */
    public void getZbWdList(String jd, String wd, String fw) {
        DialogUtils.showProgress(getActivity());

        RequestParams params = HttpUtil.params();

        params.addBodyParameter("lx", "268");
        params.addBodyParameter("longitude", jd);
        params.addBodyParameter("latitude", wd);
        params.addBodyParameter("distance", fw);
        params.addBodyParameter("yhm", SharedData.getUserName());

        Log.d("getZbWdList", "onSuccess: " + params.toString());

        HttpUtil.http().post(params, new RequestCallBack<String>(getActivity()) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                DialogUtils.stopProgress(getActivity());
                Log.d("getZbWdList", "onSuccess: " + s);
                Type type = new TypeToken<ZbWdListEntity>() {
                }.getType();
                zbWdData = GsonUtil.gsonToBean(s, type);
                // ok is compared with the string "false"; any other value takes the list branch,
                // and a null ok throws here. On "false", the previous cluster layer and the nearby
                // counts stay as they were.
                if (zbWdData.getOk().equals("false")) {
                    ToastUtil.showLong("周围没有开设门店");
                    hzTitle.setText("周围" + fw + "KM无网点信息");
                } else {
                    List<ZbWdListEntity.MessageBean> messageBeanList = zbWdData.getMessage();
                    int xdWd = 0;
                    int ctWd = 0;
                    List<ClusterItem> items = new ArrayList<ClusterItem>();
                    // Each outlet becomes a RegionItem with its name, address and channel name.
                    // Only the exact channel "现代渠道" counts as modern; every other value, null
                    // included, counts as traditional. A non-numeric coordinate makes parseDouble
                    // throw.
                    for (int i = 0; i < messageBeanList.size(); i++) {
                        double lat = Double.parseDouble(messageBeanList.get(i).getLatitude());
                        double lon = Double.parseDouble(messageBeanList.get(i).getLongitude());
                        LatLng latLng = new LatLng(lat, lon, false);
                        items.add(new RegionItem(
                                latLng, messageBeanList.get(i).getWDMC(),
                                messageBeanList.get(i).getWDDZ(),
                                messageBeanList.get(i).getWDQDMC()
                        ));

                        if ("现代渠道".equals(messageBeanList.get(i).getWDQDMC())) {
                            xdWd++;
                        } else {
                            ctWd++;
                        }
                    }

                    // The old overlay is destroyed first so its markers do not stay on the map
                    // beneath the new ones.
                    if (mClusterOverlay != null) {
                        mClusterOverlay.onDestroy();
                    }
                    mClusterOverlay = new ClusterOverlay(mAMap, items, dp2px(getContext(), clusterRadius),
                            getContext());
                    mClusterOverlay.setClusterRenderer(new ClusterRender() {
                        @Override
                        public Drawable getDrawAble(int clusterNum, int lx) {
                            Log.d("onClickssss", "onClick: " + clusterNum + ";" + lx);
                            Drawable drawable = null;
                            int radius = dp2px(getContext(), 80);

                            if (clusterNum == 1) {
                                if (lx == 0) {
                                    drawable = mBackDrawAbles.get(1);
                                    if (drawable == null) {
                                        drawable = getContext().getResources().getDrawable(R.mipmap.xd_map);
                                        mBackDrawAbles.put(1, drawable);
                                    }

                                } else {
                                    drawable = mBackDrawAbles.get(5);
                                    if (drawable == null) {
                                        drawable = getContext().getResources().getDrawable(R.mipmap.ct_map);
                                        mBackDrawAbles.put(5, drawable);
                                    }

                                }
                            } else if (clusterNum < 5) {
                                drawable = mBackDrawAbles.get(2);
                                if (drawable == null) {
                                    drawable = new BitmapDrawable(null,
                                            drawCircle(radius,
                                                    Color.argb(159, 210, 154, 6)
                                            )
                                    );
                                    mBackDrawAbles.put(2, drawable);
                                }
                            } else if (clusterNum < 10) {
                                drawable = mBackDrawAbles.get(3);
                                if (drawable == null) {
                                    drawable = new BitmapDrawable(null,
                                            drawCircle(radius,
                                                    Color.argb(199, 217, 114, 0)
                                            )
                                    );
                                    mBackDrawAbles.put(3, drawable);
                                }
                            } else {
                                drawable = mBackDrawAbles.get(4);
                                if (drawable == null) {
                                    drawable = new BitmapDrawable(null,
                                            drawCircle(radius,
                                                    Color.argb(235, 215, 66, 2)
                                            )
                                    );
                                    mBackDrawAbles.put(4, drawable);
                                }
                            }
                            return drawable;
                        }
                    });

                    // A single item shows its info window and opens the navigation sheet from
                    // currLat to the item's position and address. A larger cluster animates the
                    // camera to the bounds of all its items, with zero padding.
                    mClusterOverlay.setOnClusterClickListener(new ClusterClickListener() {
                        @Override
                        public void onClick(Marker marker, List<ClusterItem> clusterItems) {
                            Log.d("onClickssss", "onClick: " + clusterItems.size());
                            if (clusterItems.size() == 1) {
                                Log.d("onClickssss", "onClick: " + clusterItems.get(0).getTitle());
                                Log.d("onClickssss", "onClick: " + clusterItems.get(0).getPosition().toString());
                                marker.showInfoWindow();

                                showDialog(currLat, clusterItems.get(0).getPosition(), clusterItems.get(0).getAddress());
                            } else {
                                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                                for (ClusterItem clusterItem : clusterItems) {
                                    builder.include(clusterItem.getPosition());
                                }
                                LatLngBounds latLngBounds = builder.build();
                                mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 0));
                            }
                        }
                    });
                    // The counts come from the loop above, and fw is echoed as the search radius.
                    hzTitle.setText("周围" + fw + "KM网点情况:");
                    hzCt.setText("传统门店(红点)：" + ctWd + "家");
                    hzXd.setText("现代门店(绿点)：" + xdWd + "家");
                }
            }

            // Only the dialog is closed on failure; zbWdData, the clusters and the labels keep
            // their previous values.
            @Override
            public void onError(Throwable throwable, boolean b) {
                super.onError(throwable, b);
                DialogUtils.stopProgress(getActivity());
            }
        });


    }

    /**
     * The radius is the fix accuracy from Location.getAccuracy, which is in metres. Any existing
     * circle is removed first, so only one accuracy circle is ever on the map.
     */
    private void addCircle(LatLng latlng, double radius) {
        CircleOptions options = new CircleOptions();
        options.strokeWidth(1.0f);
        options.fillColor(FILL_COLOR);
        options.strokeColor(STROKE_COLOR);
        options.center(latlng);
        options.radius(radius);
        if (mCircle != null) {
            mCircle.remove();
        }
        mCircle = mAMap.addCircle(options);
    }

    /**
     * 添加一个marker，用于显示当前位置
     */
    private void addMarker(LatLng latlng) {
        // Returns early once a marker exists, so at most one is created per fragment instance and
        // later fixes move it with setPosition. The 0.5, 0.5 anchor centers the icon on the point.
        if (mLocMarker != null) {
            return;
        }
        MarkerOptions options = new MarkerOptions();

        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory
                .decodeResource(getResources(), R.mipmap.navi_map_gps_locked));
        options.icon(descriptor);
        options.anchor(0.5f, 0.5f);
        options.position(latlng);
        options.snippet("我的位置");
        mLocMarker = mAMap.addMarker(options);
    }


    /**
     * Position 0 opens Gaode navigation and any other position opens Baidu navigation, each from
     * qdLat to zdLat with zdAddress as the destination name. If the chosen app is not installed, a
     * toast is shown instead.
     */
    public void showDialog(LatLng qdLat, LatLng zdLat, String zdAddress) {
        final List<TieBean> list = new ArrayList<>();
        list.add(new TieBean("高德地图"));
        list.add(new TieBean("百度地图"));

        DialogUIUtils.showSheet(getActivity(), list, "取消", 80, true, true, new DialogUIItemListener() {
            @Override
            public void onItemClick(CharSequence text, int position) {
                if (position == 0) {
                    if (MapUtil.isGdMapInstalled()) {
                        MapUtil.openGaoDeNavi(getActivity(), qdLat.latitude, qdLat.longitude, "当前位置", zdLat.latitude, zdLat.longitude, zdAddress);
                    } else {
                        ToastUtil.showShort("请安装高德地图");
                    }

                } else {
                    if (MapUtil.isBaiduMapInstalled()) {
                        MapUtil.openBaiDuNavi(getActivity(), qdLat.latitude, qdLat.longitude, "当前位置", zdLat.latitude, zdLat.longitude, zdAddress);
                    } else {
                        ToastUtil.showShort("请安装百度地图");
                    }
                }
            }

            @Override
            public void onBottomBtnClick() {

            }
        }).show();

    }

    /**
     * Registered in initMap as the map-loaded listener, but does nothing when the map finishes
     * loading.
     */
    @Override
    public void onMapLoaded() {

    }
}
