/*
 * Fills a statistics screen from one WdDataShowEntity parsed at start: six summary values, a line
 * chart, a two-slice pie chart, and either a province-coloured China map or a top-ten bar chart.
 * Clicking a province switches every panel except the bar chart to that province's figures, and
 * cancelling the selection restores the top-level ones. Alongside this, an AMap view tracks the
 * device, and every location change posts a 5 km nearby query. The reply becomes clustered markers
 * drawn through the getDrawAble callback, plus per-channel counts. Tapping a one-item cluster
 * opens a sheet to start external navigation, and tapping a larger one zooms to fit it. The map
 * view's lifecycle calls are forwarded from the activity's own, and the sensor listener follows
 * onResume and onPause.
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
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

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

/**
 * Serves as its own cluster renderer and cluster click listener, so the ClusterOverlay built in
 * getZbWdList calls back into getDrawAble and onClick(Marker, List) here.
 */
public class WdDataShowActivity extends AppCompatActivity implements ClusterRender, AMap.OnMapLoadedListener, ClusterClickListener {
    @BindView(R.id.ic_search)
    AppCompatImageView icSearch;
    @BindView(R.id.wdzb_title)
    TextView wdzbTitle;
    @BindView(R.id.color_view)
    ColorView colorView;
    @BindView(R.id.map_show)
    ChinaMapView mapShow;
    @BindView(R.id.wdxz_title)
    TextView wdxzTitle;
    @BindView(R.id.line_chart)
    LineChart lineChart;
    @BindView(R.id.pie_chart)
    PieChart pieChart;
    @BindView(R.id.barChart)
    BarChart barChart;
    private ChinaMapModel chinaMapModel;
    private WdDataShowEntity wdDataEntity;
    /**
     * Ten legend colours from lightest to darkest. Entry i pairs with levelText entry i and
     * levelIntervals row i, so all three must keep the same length and order.
     */
    private final String colorString = "#EAEFF5,#D5E0E9,#BFCFDE,#A6C0D8,#92B2CE,#7CA5C1,#6792B6,#4F85AE,#3E759B,#256796";
    private final String levelText = "3w,6w,9w,12w,15w,18w,21w,24w,27w,+∞";
    /**
     * Inclusive [low, high] bounds on getWdzs values, sorted ascending and touching end to end,
     * which the binary search in findInterval relies on. Values below 0 or above 900000 match no
     * row.
     */
    private final int[][] levelIntervals = new int[][]{{0, 30000}, {30000, 60000}, {60000, 90000},
            {90000, 120000}, {120000, 150000}, {150000, 180000},{180000, 210000},{210000, 240000},
    {240000, 270000},{270000, 900000}};
    @BindView(R.id.hz_title)
    TextView hzTitle;
    @BindView(R.id.hz_ct)
    TextView hzCt;
    @BindView(R.id.hz_xd)
    TextView hzXd;
    @BindView(R.id.wdzs_value)
    TextView wdzsValue;
    @BindView(R.id.xdwd_value)
    TextView xdwdValue;
    @BindView(R.id.ctwd_value)
    TextView ctwdValue;
    @BindView(R.id.byxz_value)
    TextView byxzValue;
    @BindView(R.id.xdzx_value)
    TextView xdzxValue;
    @BindView(R.id.ctxz_value)
    TextView ctxzValue;
    @BindView(R.id.map_title)
    TextView mapTitle;
    @BindView(R.id.wdxx_title)
    TextView wdxxTitle;
    @BindView(R.id.slide_sheet)
    LinearLayoutCompat slideSheet;
    @BindView(R.id.map_but)
    TextView mapBut;
    @BindView(R.id.bar_but)
    TextView barBut;
    @BindView(R.id.map_show_view)
    LinearLayoutCompat mapShowView;
    @BindView(R.id.bar_chart_view)
    LinearLayoutCompat barChartView;
    @BindView(R.id.map)
    TextureMapView mapView;
    private int xLableCount = 6; // x轴标签显示的个数
    /**
     * Shared by both chart setups: initBarChartData and setLineChartData each overwrite it before
     * passing it on, so it holds whichever ran last.
     */
    private int xRangeMaximum = xLableCount - 1; // X轴可以看见的点的个数
    // 初始化数据
    private List<Entry> lineSpotList = new ArrayList<>(); // 点的集合
    private List<String> xLineTabList = new ArrayList<>(); // x轴对应的标识名

    // 初始化数据
    private List<BarEntry> barSpotList = new ArrayList<>(); // 点的集合
    private List<String> xBarTabList = new ArrayList<>(); // x轴对应的标识名
    private AMap mAMap;
    //地图聚合点
    private ClusterOverlay mClusterOverlay;
    /**
     * The last nearby reply, replaced on each successful query and passed to the search screen.
     */
    private ZbWdListEntity zbWdData;
    /**
     * Cluster radius in dp, converted to pixels with dp2px when the overlay is created.
     */
    private int clusterRadius = 30;
    /**
     * Cache for marker drawables, keyed 1 to 5 by getDrawAble, so each style is built once per
     * activity.
     */
    private Map<Integer, Drawable> mBackDrawAbles = new HashMap<>();
    /**
     * Accuracy circle, created on the first fix and moved or replaced on later ones.
     */
    private Circle mCircle;
    private Marker mLocMarker;
    /**
     * True once the first location fix has added the circle and marker. It is reset in onPause, so
     * the next fix after resume re-centres and zooms again.
     */
    private boolean mFirstFix = false;
    //    陀螺仪
    private SensorEventHelper mSensorHelper;
    private static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    private static final int FILL_COLOR = Color.argb(10, 0, 0, 180);
    private Location currLocation;
    /**
     * The latest device position, set on every fix and null before the first one. It is the start
     * point for navigation and an extra for the search screen.
     */
    private LatLng currLat;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wd_data_show);
        ButterKnife.bind(this);
        // The map view must receive onCreate with the saved state before getMap is used. onResume,
        // onPause, onSaveInstanceState and onDestroy are forwarded below in the same way.
        mapView.onCreate(savedInstanceState);

        if (mAMap == null) {
            mAMap = mapView.getMap();
        }
        initMap();
        initPageBehavior();
        // The entity must be parsed before the calls below, since the summary values and every
        // chart read from wdDataEntity.
        wdDataEntity = GsonUtil.gsonToBean(TestShowData.showData, new TypeToken<WdDataShowEntity>() {
        }.getType());
        setWdxxData(wdDataEntity.getWdzs(),wdDataEntity.getCtqd(),wdDataEntity.getXdqd(),
                wdDataEntity.getByxz(),wdDataEntity.getCtxz(),wdDataEntity.getXdxz());
        initChinaMap();
        initBarChartData();
        initLineChart();
        // Configures the pie chart so that setPieChartData at the end of onCreate can fill it.
        PieChartUtil.initPieChart(pieChart, "类型占比", false);
        pieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

            }

            @Override
            public void onNothingSelected() {

            }
        });
        setPieChartData(wdDataEntity.getCtqd(),wdDataEntity.getXdqd());
    }

    private void initMap() {
        if (mAMap != null) {
            mAMap.setOnMapLoadedListener(this);
            // Clearing first leaves the map without overlays before the location layer is set up.
            mAMap.clear();
            MyLocationStyle myLocationStyle = new MyLocationStyle();
            myLocationStyle.myLocationType(1);//定位一次，且将视角移动到地图中心点。
            myLocationStyle.showMyLocation(true);
            mAMap.setMyLocationStyle(myLocationStyle);
            mAMap.getUiSettings().setMyLocationButtonEnabled(false);
            mAMap.getUiSettings().setCompassEnabled(false);
            mAMap.getUiSettings().setScaleControlsEnabled(false);
            mAMap.getUiSettings().setZoomControlsEnabled(false);
            mAMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
            // Runs on each location update. The first fix creates the accuracy circle and marker
            // and zooms to level 14, while later fixes only move them and pan the camera without
            // changing zoom.
            mAMap.addOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
                @Override
                public void onMyLocationChange(Location location) {
                    currLat = new LatLng(location.getLatitude(), location.getLongitude());
                    currLocation = location;
                    if (!mFirstFix) {
                        mFirstFix = true;
                        // getAccuracy is in metres, the same unit as the circle radius.
                        addCircle(currLat, currLocation.getAccuracy());//添加定位精度圆
                        addMarker(currLat);//添加定位图标
                        if (mSensorHelper != null) {
                            // Must follow addMarker, because mLocMarker is only set there.
                            mSensorHelper.setCurrentMarker(mLocMarker);//定位图标旋转
                        }
                        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currLat, 14));
                    } else {
                        // mCircle and mLocMarker exist here because the first-fix branch created
                        // them. After onPause the first branch runs again: addCircle replaces the
                        // circle, while addMarker keeps the existing marker.
                        mCircle.setCenter(currLat);
                        mCircle.setRadius(currLocation.getAccuracy());
                        mLocMarker.setPosition(currLat);
                        mAMap.moveCamera(CameraUpdateFactory.changeLatLng(currLat));
                    }
                    Log.d("onMyLocat", "onMyLocationChange: " + location.getLongitude());
                    // A new nearby query with a fixed distance of 5 is posted on every location
                    // change, not only the first.
                    getZbWdList(Double.toString(location.getLongitude()), Double.toString(location.getLatitude()), "5");
                }
            });
        }
        // The helper is created and registered even when mAMap is null. onPause unregisters it and
        // onResume registers it again.
        mSensorHelper = new SensorEventHelper(this);
        if (mSensorHelper != null) {
            mSensorHelper.registerSensorListener();
        }
    }

    private void initPageBehavior() {
        GaoDeBottomSheetBehavior<LinearLayoutCompat> from = GaoDeBottomSheetBehavior.from(findViewById(R.id.bottom_sheet));
        from.setBottomSheetCallback(new GaoDeBottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // Only logs the new state. The numeric cases are labelled by the log text of each
                // branch.
                switch (newState) {
                    case 2:
                        Log.e("aaaaddddd", "====视图从脱离手指自由滑动到最终停下的这一小段时间");
                        break;
                    case 3:
                        Log.e("aaaaddddd", "====处于完全展开的状态");
                        break;
                    case 4:
                        Log.e("aaaaddddd", "====默认的折叠状态");
                        break;
                    case 1:
                        Log.e("aaaaddddd", "====用户正在向上或者向下拖动");
                        break;
                    case 5:
                        Log.e("aaaaddddd", "====下滑动完全隐藏");
                        break;
                    case 6:
                        Log.e("aaaaddddd", "====中间位置");
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                Log.e("aaaaddddd", "===" + slideOffset);
                // Fades the slide sheet as the panel moves: offset 0 keeps it opaque, 0.5 gives
                // alpha 0.5, and 1 makes it fully transparent.
                slideSheet.setAlpha(1 - slideOffset);
            }
        });
    }

    private void initChinaMap() {
        // The model holds the province shapes whose colours are set at the end of this method.
        chinaMapModel = mapShow.getChinaMapModel();
        mapShow.setScaleMax(3);
        mapShow.setScaleMin(1);
        mapShow.setEnableScroll(false);
        mapShow.setOnProvinceClickLisener(new ChinaMapView.onProvinceClickLisener() {
            @Override
            public void onSelectProvince(String provinceName) {
                Log.d("aaaaaaaaa", "onSelectProvince: "+provinceName);
                // Matches by substring, so the first entry whose name contains the clicked name is
                // used. With no match, every panel keeps its current data.
                for(WdDataShowEntity.ProvinceBean provinceBean : wdDataEntity.getProvince()){
                    if(!provinceBean.getName().contains(provinceName)){
                        continue;
                    }
                    wdxxTitle.setText(provinceName + "网点信息");
                    wdxzTitle.setText(provinceName + "每月新增");
                    wdzbTitle.setText(provinceName + "网点占比");
                    setWdxxData(provinceBean.getWdzs(), provinceBean.getCtqd(), provinceBean.getXdqd(),
                            provinceBean.getByxz(), provinceBean.getCtxz(), provinceBean.getXdxz());
                    // The bar chart is not updated here, so it keeps the top ten across all
                    // provinces.
                    setLineChartData(provinceBean.getXz());
                    setPieChartData(provinceBean.getCtqd(), provinceBean.getXdqd());
                    break;
                }
            }

            @Override
            public void onCancelProvince(String provinceName) {
                // Restores the titles, line chart, pie chart and summary values from the top-level
                // fields of wdDataEntity.
                wdxxTitle.setText("全国网点信息");
                wdxzTitle.setText("全国每月新增");
                wdzbTitle.setText("全国网点占比");
                setLineChartData(wdDataEntity.getXz());
                setPieChartData(wdDataEntity.getCtqd(),wdDataEntity.getXdqd());
                setWdxxData(wdDataEntity.getWdzs(),wdDataEntity.getCtqd(),wdDataEntity.getXdqd(),
                        wdDataEntity.getByxz(),wdDataEntity.getCtxz(),wdDataEntity.getXdxz());
            }
        });

        // Builds one legend entry per colour, so levels needs at least as many entries as colors.
        // List index i later colours provinces whose value falls in levelIntervals row i.
        String[] colors = colorString.split(",");
        String[] levels = levelText.split(",");
        List<MycolorArea> list = new ArrayList<>();
        for (int i = 0; i < colors.length; i++) {
            MycolorArea mycolorArea = new MycolorArea();
            mycolorArea.setColor(Color.parseColor(colors[i]));
            mycolorArea.setText(levels[i]);
            list.add(mycolorArea);
        }
        colorView.setList(list);
        // For each province shape, the first data entry whose name contains the shape's name
        // decides its colour. Shapes with no match, or with a value outside every interval, keep
        // their default colour.
        for (ProvinceModel provinceModel : chinaMapModel.getProvincesList()) {
            for (int j = 0; j < wdDataEntity.getProvince().size(); j++) {
                if (wdDataEntity.getProvince().get(j).getName().contains(provinceModel.getName())) {
                    // getWdzs must hold an integer string, or Integer.parseInt throws
                    // NumberFormatException. For example, 45000 falls in row 1, so that province
                    // takes the second colour.
                    int index = findInterval(levelIntervals, Integer.parseInt(wdDataEntity.getProvince().get(j).getWdzs()));
                    if (index != -1) {
                        Log.d("initChinaMap", "initChinaMap: " + provinceModel.getName() + " 数值在区间: " + levelIntervals[index][0] + " 到 " + levelIntervals[index][1]);
                        provinceModel.setColor(list.get(index).getColor());
                    }
                    break;
                }
            }
        }
    }

    /**
     * Binary search over ascending, inclusive intervals that returns the matching row or -1.
     * Because neighbouring bounds are shared, a boundary value can match two rows and the first
     * one probed wins. Trace for 30000 over ten rows: mid 4 is [120000,150000], so high becomes 3;
     * mid 1 is [30000,60000], so 1 is returned. An empty array gives high = -1 and returns -1 at
     * once.
     */
    public int findInterval(int[][] intervals, int value) {
        int low = 0;
        int high = intervals.length - 1;

        while (low <= high) {
            // Computed as low plus half the gap, so the sum of low and high is never formed and
            // cannot overflow.
            int mid = low + (high - low) / 2;

            if (value >= intervals[mid][0] && value <= intervals[mid][1]) {
                return mid; // 找到匹配的区间，返回区间的索引
            } else if (value < intervals[mid][0]) {
                high = mid - 1; // 缩小搜索范围到左半部分
            } else {
                low = mid + 1; // 缩小搜索范围到右半部分
            }
        }

        return -1; // 未找到匹配的区间
    }
    /**
     * Ranks provinces by getWdzs, largest first, and plots the first ten as bars. The province
     * list must hold at least ten entries, or get(i) throws.
     */
    private void initBarChartData() {
        BarChartUtils.initChart(barChart, true, false, false);
        List<WdDataShowEntity.ProvinceBean> provinceBeans = wdDataEntity.getProvince();
        // Sorts the list returned by getProvince in place; negating Integer.compare on the parsed
        // values puts the largest first.
        Collections.sort(provinceBeans, new Comparator<WdDataShowEntity.ProvinceBean>() {
            @Override
            public int compare(WdDataShowEntity.ProvinceBean o1, WdDataShowEntity.ProvinceBean o2) {
                return -Integer.compare(Integer.parseInt(o1.getWdzs()), Integer.parseInt(o2.getWdzs()));
            }
        });
        barSpotList.clear();
        xBarTabList.clear();
        // Labels and bar values use the same index i, so bar i and label i describe the same
        // province.
        for(int i = 0; i < 10; i++){
            xBarTabList.add(provinceBeans.get(i).getName());
        }
        for(int i = 0; i < 10; i++){
            barSpotList.add(new BarEntry(i,Integer.parseInt(provinceBeans.get(i).getWdzs())));
        }
        // With ten labels this is min(13, 12) = 12 labels and a visible range of 11.
        int barLableCount = Math.min(xBarTabList.size() + 3, 12);
        xRangeMaximum = barLableCount - 1;
        BarChartUtils.setXAxis(barChart, barLableCount, xBarTabList.size(), xRangeMaximum);
        BarChartUtils.notifyDataSetChanged(barChart, barSpotList, xBarTabList);
    }

    public void initLineChart() {
        LineChartUtils.initChart(lineChart, true, false, false);
        setLineChartData(wdDataEntity.getXz());
    }
    /**
     * Rebuilds the series from xzData in order: x is the list index, y is the parsed getValue, and
     * the label is getName at that index. The shared lists are cleared first, so earlier data
     * never mixes in.
     */
    private void setLineChartData(List<WdDataShowEntity.XzBean> xzData){
        lineSpotList.clear();
        xLineTabList.clear();
        for(int i = 0; i < xzData.size(); i++){
            xLineTabList.add(xzData.get(i).getName());
        }
        for(int i = 0; i < xzData.size(); i++){
            // getValue must parse as a float, or Float.parseFloat throws NumberFormatException.
            lineSpotList.add(new Entry(i,Float.parseFloat(xzData.get(i).getValue())));
        }
        // Caps the label count at six. Twelve entries give min(15, 6) = 6 with a range of 5, and
        // two entries give min(5, 6) = 5 with a range of 4.
        xLableCount = Math.min(xLineTabList.size() + 3, 6);
        xRangeMaximum = xLableCount - 1;
        LineChartUtils.setXAxis(lineChart, xLableCount, xLineTabList.size(), xRangeMaximum);
        LineChartUtils.notifyDataSetChanged(lineChart, lineSpotList, xLineTabList);
    }
    /**
     * Builds a two-entry map from the two channel values and hands it to PieChartUtil. HashMap
     * does not keep insertion order, so slice order follows the map's iteration.
     */
    private void setPieChartData(String ctqd,String xdqd){
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("传统渠道", ctqd);
        dataMap.put("现代渠道", xdqd);
        PieChartUtil.notifyDataSetChanged(pieChart, dataMap);
    }

    /**
     * Writes the six summary values straight into their TextViews; the xdxz parameter goes to
     * xdzxValue.
     */
    private void setWdxxData(String wdzs, String ctwd, String xdwd, String byxz, String ctxz, String xdxz){
        Log.d("setWdxxData", "setWdxxData: "+wdzs);
        wdzsValue.setText(wdzs);
        ctwdValue.setText(ctwd);
        xdwdValue.setText(xdwd);
        byxzValue.setText(byxz);
        ctxzValue.setText(ctxz);
        xdzxValue.setText(xdxz);
    }
        /**
         * Butter Knife routes clicks on the four listed ids here. bar_but and map_but switch
         * between the map view and the top-ten bar chart and swap the button backgrounds to show
         * which is selected.
         */
        @OnClick({R.id.search_layout, R.id.back_btn,R.id.bar_but,R.id.map_but})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_layout:
                Intent intent = new Intent(WdDataShowActivity.this, WdZbSearchListActivity.class);
                // zbWdData and currLat stay null until the first location fix and nearby reply
                // arrive; before then these extras carry null.
                intent.putExtra("data", zbWdData);
                intent.putExtra("qdLat",currLat);
                startActivity(intent);
                break;
            case R.id.back_btn:
                finish();
                break;
            case R.id.bar_but:
                mapTitle.setText("全国网点TOP10");
                mapBut.setBackgroundResource(R.drawable.jn_shape_left_unchek);
                barBut.setBackgroundResource(R.drawable.jn_shape_right_chek);
                mapShowView.setVisibility(View.GONE);
                barChartView.setVisibility(View.VISIBLE);
                break;
            case R.id.map_but:
                mapTitle.setText("全国网点分布");
                mapBut.setBackgroundResource(R.drawable.jn_shape_left);
                barBut.setBackgroundResource(R.drawable.jn_shape_right);
                mapShowView.setVisibility(View.VISIBLE);
                barChartView.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
        if (mSensorHelper != null) {
            mSensorHelper.registerSensorListener();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onDestroy() {
        // The overlay and location marker exist only after a location fix and a successful reply,
        // hence their null checks.
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
//        地图聚合销毁
        if (mClusterOverlay != null) {
            mClusterOverlay.onDestroy();
        }
//        定位图标销毁
        if (mLocMarker != null) {
            mLocMarker.destroy();
        }
    }

    @Override
    public void onMapLoaded() {
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
        if (mSensorHelper != null) {
            mSensorHelper.unRegisterSensorListener();
        }
        // Resetting the flag makes the first fix after resume repeat the initial zoom and circle
        // setup.
        mFirstFix = false;
    }

    @Override
    public void onClick(Marker marker, List<ClusterItem> clusterItems) {
        Log.d("onClickssss", "onClick: " + clusterItems.size());
        if (clusterItems.size() == 1) {
            Log.d("onClickssss", "onClick: " + clusterItems.get(0).getTitle());
            Log.d("onClickssss", "onClick: " + clusterItems.get(0).getPosition().toString());
            marker.showInfoWindow();
            // currLat is already set here, because clusters only exist after a location fix
            // triggered the nearby query.
            showDialog(currLat,clusterItems.get(0).getPosition(),clusterItems.get(0).getAddress());
        } else {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (ClusterItem clusterItem : clusterItems) {
                builder.include(clusterItem.getPosition());
            }
            LatLngBounds latLngBounds = builder.build();
            mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 0));
        }
    }

    @Override
    public Drawable getDrawAble(int clusterNum, int qdlx) {
        Drawable drawable = null;
        // 80 dp in pixels; at density 2.0 this is 160, so each circle bitmap is 320 by 320.
        int radius = dp2px(getApplicationContext(), 80);
        Log.d("onClickssss", "onClick: " + clusterNum + ";" + qdlx);
        if (clusterNum == 1) {
            if (qdlx == 0) {
                drawable = mBackDrawAbles.get(1);
                if (drawable == null) {
                    drawable = getApplication().getResources().getDrawable(R.mipmap.xd_map);
                    mBackDrawAbles.put(1, drawable);
                }
            } else {
                drawable = mBackDrawAbles.get(5);
                if (drawable == null) {
                    drawable = getApplication().getResources().getDrawable(R.mipmap.ct_map);
                    mBackDrawAbles.put(5, drawable);
                }
            }
            return drawable;
        } else if (clusterNum < 5) {
            drawable = mBackDrawAbles.get(2);
            if (drawable == null) {
                BitmapDrawable bitmapDrawable = new BitmapDrawable(null, drawCircle(radius, Color.argb(159, 210, 154, 6)));
                drawable = bitmapDrawable;
                mBackDrawAbles.put(2, drawable);
            }
            return drawable;
        } else if (clusterNum < 10) {
            Drawable bitmapDrawable = mBackDrawAbles.get(3);
            if (bitmapDrawable == null) {
                BitmapDrawable bitmapDrawable1 = new BitmapDrawable(null, drawCircle(radius, Color.argb(199, 217, 114, 0)));
                bitmapDrawable = bitmapDrawable1;
                mBackDrawAbles.put(3, bitmapDrawable);
            }
            return bitmapDrawable;
        } else {
            Drawable bitmapDrawable = mBackDrawAbles.get(4);
            if (bitmapDrawable == null) {
                BitmapDrawable bitmapDrawable1 = new BitmapDrawable(null, drawCircle(radius, Color.argb(235, 215, 66, 2)));
                bitmapDrawable = bitmapDrawable1;
                mBackDrawAbles.put(4, bitmapDrawable);
            }
            return bitmapDrawable;
        }
    }

    /**
     * Draws a filled circle in the given colour as a full 360-degree arc with useCenter true,
     * inside a square bitmap of side 2 * radius.
     */
    private Bitmap drawCircle(int radius, int color) {

        Bitmap bitmap = Bitmap.createBitmap(radius * 2, radius * 2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        RectF rectF = new RectF(0, 0, radius * 2, radius * 2);
        paint.setColor(color);
        canvas.drawArc(rectF, 0, 360, true, paint);
        return bitmap;
    }

    /**
     * Adding 0.5 before the cast rounds to the nearest pixel for positive input: 30 dp at density
     * 2.75 is 82.5 + 0.5 = 83.
     */
    public int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public void getZbWdList(String lng, String lat, String zbdis) {
        // Shows a progress dialog that both callbacks below dismiss.
        DialogUtils.showProgress(WdDataShowActivity.this);
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "268");
        params.addBodyParameter("longitude", lng);
        params.addBodyParameter("latitude", lat);
        params.addBodyParameter("distance", zbdis);
        params.addBodyParameter("yhm", SharedData.getUserName());
        Log.d("getZbWdList", "onSuccess: " + params.toString());
        HttpUtil.http().post(params, new RequestCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                DialogUtils.stopProgress(WdDataShowActivity.this);
                Log.d("getZbWdList", "onSuccess: " + result);
                Type type = new TypeToken<ZbWdListEntity>() {
                }.getType();
                zbWdData = GsonUtil.gsonToBean(result, type);
                // getOk is compared against the string false. Any other value is treated as
                // success, and the message list is read.
                if (zbWdData.getOk().equals("false")) {
                    ToastUtil.showLong("周围没有开设门店");
                    hzTitle.setText("周围" + zbdis + "KM无网点信息");
                } else {
                    int xdcount = 0, ctcount = 0;
                    List<ZbWdListEntity.MessageBean> messageBeans = zbWdData.getMessage();
                    List<ClusterItem> clusterItems = new ArrayList<>();
                    for (int i = 0; i < messageBeans.size(); i++) {
                        // Coordinates arrive as strings and must parse as doubles. The false flag
                        // turns off the LatLng constructor's range checking.
                        double lat = Double.parseDouble(messageBeans.get(i).getLatitude());
                        double lng = Double.parseDouble(messageBeans.get(i).getLongitude());
                        LatLng latLng = new LatLng(lat, lng, false);
                        clusterItems.add(new RegionItem(
                                latLng,
                                messageBeans.get(i).getWDMC(),
                                messageBeans.get(i).getWDDZ(),
                                messageBeans.get(i).getWDQDMC()));
                        // Items whose channel name equals the modern-channel label count toward
                        // xdcount; every other value, null included, counts toward ctcount.
                        if ("现代渠道".equals(messageBeans.get(i).getWDQDMC())) {
                            xdcount++;
                        } else {
                            ctcount++;
                        }
                    }
                    // The previous overlay's onDestroy runs before a new overlay is built, since
                    // each location change brings a fresh reply.
                    if (mClusterOverlay != null) {
                        mClusterOverlay.onDestroy();
                    }
                    mClusterOverlay = new ClusterOverlay(mAMap, clusterItems,
                            dp2px(getApplicationContext(), clusterRadius),
                            getApplicationContext());
                    // Registers this activity so the overlay calls getDrawAble for rendering and
                    // onClick for taps.
                    mClusterOverlay.setClusterRenderer(WdDataShowActivity.this);
                    mClusterOverlay.setOnClusterClickListener(WdDataShowActivity.this);
                    hzTitle.setText("周围" + zbdis + "KM网点情况:");
                    hzCt.setText("传统门店：" + ctcount + "家");
                    hzXd.setText("现代门店：" + xdcount + "家");
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                DialogUtils.stopProgress(WdDataShowActivity.this);
            }
        });
    }

    /**
     * Removes any existing accuracy circle first, so at most one is on the map. The radius is in
     * metres.
     */
    private void addCircle(LatLng latlng, double radius) {
        if (mCircle != null) {
            mCircle.remove();
        }
        CircleOptions options = new CircleOptions();
        options.strokeWidth(1f);
        options.fillColor(FILL_COLOR);
        options.strokeColor(STROKE_COLOR);
        options.center(latlng);
        options.radius(radius);
        mCircle = mAMap.addCircle(options);
    }

    /**
     * 添加定位图标
     */
    private void addMarker(LatLng latlng) {
        // Only one location marker is ever created: later calls leave it in place, and
        // onMyLocationChange moves it instead.
        if (mLocMarker != null) {
            return;
        }
        MarkerOptions options = new MarkerOptions();
        BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.navi_map_gps_locked));
        options.icon(icon);
        // Centres the icon on the position instead of pinning it by its bottom edge.
        options.anchor(0.5f, 0.5f);
        options.position(latlng);
        options.snippet("我的位置");
        mLocMarker = mAMap.addMarker(options);
    }
    /**
     * Opens a bottom sheet with two navigation choices. Position 0 calls openGaoDeNavi and any
     * other position calls openBaiDuNavi, each routing from qdLat to zdLat with zdAddress as the
     * destination name. If the chosen app is not installed, a toast is shown instead.
     */
    public void showDialog(LatLng qdLat, LatLng zdLat, String zdAddress) {
        List<TieBean> ties = new ArrayList<>();
        ties.add(new TieBean("高德地图"));
        ties.add(new TieBean("百度地图"));
        DialogUIUtils.showSheet(this, ties, "取消", Gravity.BOTTOM, true, true, new DialogUIItemListener() {
            @Override
            public void onItemClick(CharSequence text, int position) {
                if(position == 0){
                    if (MapUtil.isGdMapInstalled()) {
                        MapUtil.openGaoDeNavi(WdDataShowActivity.this, qdLat.latitude, qdLat.longitude, "当前位置", zdLat.latitude, zdLat.longitude, zdAddress);
                    } else {
                        ToastUtil.showShort("请安装高德地图");
                    }
                }else {
                    if (MapUtil.isBaiduMapInstalled()) {
                        MapUtil.openBaiDuNavi(WdDataShowActivity.this, qdLat.latitude, qdLat.longitude, "当前位置", zdLat.latitude, zdLat.longitude, zdAddress);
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
}
