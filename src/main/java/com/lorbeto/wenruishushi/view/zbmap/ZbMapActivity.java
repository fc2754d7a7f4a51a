/*
 * Shows a map centred on the user's position and plots nearby branches as clustered markers. Each
 * location update moves the accuracy circle, the position marker and the camera. It then posts the
 * coordinates with a 5 km distance to the server, and the reply replaces the cluster overlay and
 * fills the three summary text views. The activity draws the cluster icons itself in getDrawAble
 * and handles cluster taps in onClick, either zooming to the cluster or offering navigation to a
 * single branch. The map view and the sensor helper follow the activity lifecycle, and onPause
 * clears mFirstFix so the next fix recentres at zoom 14.
 */
package com.lorbeto.wenruishushi.view.zbmap;

import android.content.Context;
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
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.reflect.TypeToken;
import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.config.SharedData;
import com.lorbeto.wenruishushi.entity.ZbWdListEntity;
import com.lorbeto.wenruishushi.http.HttpUtil;
import com.lorbeto.wenruishushi.http.RequestCallBack;
import com.lorbeto.wenruishushi.utils.DialogUtils;
import com.lorbeto.wenruishushi.utils.GsonUtil;
import com.lorbeto.wenruishushi.utils.MapUtil;
import com.lorbeto.wenruishushi.utils.ThemeShentouUtil;
import com.lorbeto.wenruishushi.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.http.RequestParams;

public class ZbMapActivity extends AppCompatActivity implements ClusterRender, AMap.OnMapLoadedListener, ClusterClickListener {
    @BindView(R.id.zb_map)
    MapView zbMapView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.hz_title)
    TextView hzTitle;
    @BindView(R.id.hz_ct)
    TextView hzCt;
    @BindView(R.id.hz_xd)
    TextView hzXd;
    private AMap mAMap;
    /**
     * Rebuilt on every successful branch reply, and the previous overlay is destroyed first so its
     * markers do not stay on the map.
     */
    private ClusterOverlay mClusterOverlay;
    /**
     * Cluster distance in dp, converted to pixels when the overlay is built; at density 3.0 it
     * becomes 30 * 3.0 + 0.5 = 90 px.
     */
    private int clusterRadius = 30;
    /**
     * Cache of cluster drawables so each one is created once per activity. Keys 1 and 5 hold the
     * two single-item icons, chosen by flag. Keys 2 to 4 hold the filled circles for the three
     * larger size bands.
     */
    private Map<Integer, Drawable> mBackDrawAbles = new HashMap<Integer, Drawable>();
    private SensorEventHelper mSensorHelper;
    private Circle mCircle;
    private Marker mLocMarker;
    private static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    private static final int FILL_COLOR = Color.argb(10, 0, 0, 180);
    /**
     * True once a fix has gone down the first-fix branch; later fixes only move the existing
     * circle and marker.
     */
    private boolean mFirstFix = false;
    /**
     * Last fixed position, used as the navigation start point; it stays null until the first
     * location update arrives.
     */
    private LatLng currLat;
    private Location currLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zb_map);
        ThemeShentouUtil.applyKitKatTranslucency(R.color.colorPrimaryDark, this);
        // Binding must come before zbMapView.onCreate, because zbMapView is one of the bound
        // fields.
        ButterKnife.bind(this);
        zbMapView.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Map setup runs only while mAMap is unset, so the listeners and location style are
        // attached once.
        if (mAMap == null) {
            mAMap = zbMapView.getMap();
            mAMap.setOnMapLoadedListener(this);
            mAMap.clear();
            MyLocationStyle myLocationStyle;
            myLocationStyle = new MyLocationStyle();
            myLocationStyle.myLocationType(1);
            myLocationStyle.showMyLocation(true);
            mAMap.setMyLocationStyle(myLocationStyle);
            mAMap.getUiSettings().setMyLocationButtonEnabled(true);
            mAMap.getUiSettings().setCompassEnabled(true);
            mAMap.getUiSettings().setScaleControlsEnabled(true);
            mAMap.getUiSettings().setZoomPosition(1);
            mAMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
            // Called on every location update. Each update also sends a new branch request, so the
            // overlay and the summary are refreshed as the position changes.
            mAMap.addOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
                @Override
                public void onMyLocationChange(Location location) {
                    currLat = new LatLng(location.getLatitude(), location.getLongitude());
                    currLocation = location;
                    // First fix: create the accuracy circle and the position marker, hand the
                    // marker to the sensor helper, and jump to zoom 14.
                    if (!mFirstFix) {
                        mFirstFix = true;
                        addCircle(currLat, currLocation.getAccuracy());//添加定位精度圆
                        addMarker(currLat);//添加定位图标
                        if (mSensorHelper != null) {
                            mSensorHelper.setCurrentMarker(mLocMarker);//定位图标旋转
                        }
                        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currLat, 14));
                    } else {
                        mCircle.setCenter(currLat);
                        mCircle.setRadius(currLocation.getAccuracy());
                        mLocMarker.setPosition(currLat);
                        mAMap.moveCamera(CameraUpdateFactory.changeLatLng(currLat));
                    }
                    Log.d("onMyLocat", "onMyLocationChange: " + location.getLongitude());
                    // Sends the coordinates as decimal strings with a fixed radius of "5"; the
                    // same value appears in the summary title as kilometres.
                    getZbWdList(Double.toString(location.getLongitude()), Double.toString(location.getLatitude()), "5");
                }

            });

        }
        // onResume registers the listener too, and creates a new helper there when onPause has
        // dropped this one.
        mSensorHelper = new SensorEventHelper(this);
        if (mSensorHelper != null) {
            mSensorHelper.registerSensorListener();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the map view, then the cluster overlay and the position marker. Either of the
        // last two may still be null if no reply or fix has arrived.
        zbMapView.onDestroy();
        if (null != mClusterOverlay) {
            mClusterOverlay.onDestroy();
        }
        if (null != mLocMarker) {
            mLocMarker.destroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        zbMapView.onResume();
        if (mSensorHelper == null) {
            mSensorHelper = new SensorEventHelper(this);
        }
        if (mSensorHelper != null) {
            mSensorHelper.registerSensorListener();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        zbMapView.onPause();
        if (mSensorHelper != null) {
            mSensorHelper.unRegisterSensorListener();
            mSensorHelper.setCurrentMarker(null);
            mSensorHelper = null;
        }
        // Cleared so the first fix after resuming takes the first-fix branch again. addCircle
        // replaces the old circle, addMarker keeps the existing marker, and the camera returns to
        // zoom 14.
        mFirstFix = false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        zbMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onMapLoaded() {
        Log.d("onClickssss", "onClick: ");
    }

    /**
     * A tap on a single-item cluster opens its info window and the navigation sheet, from the
     * current position to that branch. A tap on a larger cluster animates the camera to fit all of
     * its items, with no padding.
     */
    @Override
    public void onClick(Marker marker, List<ClusterItem> clusterItems) {

        Log.d("onClickssss", "onClick: " + clusterItems.size());

        if (clusterItems.size() == 1) {
            Log.d("onClickssss", "onClick: " + clusterItems.get(0).getTitle());
            Log.d("onClickssss", "onClick: " + clusterItems.get(0).getPosition().toString());
            marker.showInfoWindow();
            //弹出导航对话框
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

    /**
     * Picks the icon by item count. A single item uses one of two bitmap icons: flag 0 selects
     * one, any other flag the other. Other counts below 5, counts 5 to 9, and counts of 10 or more
     * each get a filled circle with rising alpha (159, 199, 235). For example, clusterNum 7 reads
     * cache key 3 and draws its circle only the first time.
     */
    @Override
    public Drawable getDrawAble(int clusterNum, int flag) {
        Log.d("onClickssss", "onClick: " + clusterNum + ";" + flag);
        // 80 dp in pixels is the circle radius; at density 2.0 it is 160 px, which gives a 320 by
        // 320 bitmap.
        int radius = dp2px(getApplicationContext(), 80);
        if (clusterNum == 1) {
            Drawable bitmapDrawable;
            if (flag == 0) {
                bitmapDrawable = mBackDrawAbles.get(1);
                if (bitmapDrawable == null) {
                    bitmapDrawable =
                            getApplication().getResources().getDrawable(R.mipmap.icon_map_mark);
                    mBackDrawAbles.put(1, bitmapDrawable);
                }
            } else {
                bitmapDrawable = mBackDrawAbles.get(5);
                if (bitmapDrawable == null) {
                    bitmapDrawable =
                            getApplication().getResources().getDrawable(R.mipmap.icon_openmap_mark);
                    mBackDrawAbles.put(5, bitmapDrawable);
                }
            }

            return bitmapDrawable;
        } else if (clusterNum < 5) {
            Drawable bitmapDrawable = mBackDrawAbles.get(2);
            if (bitmapDrawable == null) {
                bitmapDrawable =
                        new BitmapDrawable(null, drawCircle(radius,
                                Color.argb(159, 210, 154, 6)));
                mBackDrawAbles.put(2, bitmapDrawable);
            }
            return bitmapDrawable;
        } else if (clusterNum < 10) {
            Drawable bitmapDrawable = mBackDrawAbles.get(3);
            if (bitmapDrawable == null) {
                bitmapDrawable =
                        new BitmapDrawable(null, drawCircle(radius,
                                Color.argb(199, 217, 114, 0)));
                mBackDrawAbles.put(3, bitmapDrawable);
            }
            return bitmapDrawable;
        } else {
            Drawable bitmapDrawable = mBackDrawAbles.get(4);
            if (bitmapDrawable == null) {
                bitmapDrawable =
                        new BitmapDrawable(null, drawCircle(radius,
                                Color.argb(235, 215, 66, 2)));
                mBackDrawAbles.put(4, bitmapDrawable);
            }

            return bitmapDrawable;
        }
    }

    /**
     * 绘制指定半径和颜色的实心圆
     */
    private Bitmap drawCircle(int radius, int color) {
        // Fills a full 360 degree arc in a square bitmap two radii wide, so the circle touches all
        // four edges and the corners stay transparent.
        Bitmap bitmap = Bitmap.createBitmap(radius * 2, radius * 2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        RectF rectF = new RectF(0, 0, radius * 2, radius * 2);
        Paint paint = new Paint();
        paint.setColor(color);
        canvas.drawArc(rectF, 0, 360, true, paint);
        return bitmap;
    }

    public int dp2px(Context context, float dpVal) {
        // Adds 0.5 before truncating so the result rounds to the nearest pixel: 30 dp at density
        // 2.75 gives 82.5 + 0.5 = 83 px.
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 获取周边网点
     */
    public void getZbWdList(String longitude, String latitude, final String distance) {
        // The progress dialog opens for each request and is closed in both the success and the
        // error callback.
        DialogUtils.showProgress(this);
        RequestParams params = HttpUtil.params();
        params.addBodyParameter("lx", "268");
        params.addBodyParameter("longitude", longitude);
        params.addBodyParameter("latitude", latitude);
        params.addBodyParameter("distance", distance);
        params.addBodyParameter("yhm", SharedData.getUserName());
        Log.d("getZbWdList", "onSuccess: " + params.toString()
        );
        HttpUtil.http().post(params, new RequestCallBack<String>(this) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                DialogUtils.stopProgress(ZbMapActivity.this);
                Log.d("getZbWdList", "onSuccess: " + result);
                ZbWdListEntity wdListEntity = GsonUtil.gsonToBean(result, new TypeToken<ZbWdListEntity>() {
                }.getType());
                // An ok value of "false" means no branches within the distance. Only the title
                // changes, and any overlay from an earlier reply stays on the map.
                if (wdListEntity.getOk().equals("false")) {
                    ToastUtil.showLong("周围没有开设门店");
                    hzTitle.setText("周围" + distance + "KM无网点信息");
                } else {
                    List<ZbWdListEntity.MessageBean> messageBeans = wdListEntity.getMessage();
                    List<ClusterItem> items = new ArrayList<ClusterItem>();
                    int ct = 0, xd = 0;
                    // Coordinates arrive as strings and are parsed to doubles. A branch counts
                    // toward xd only when its channel name equals the literal exactly; every other
                    // value, null included, counts toward ct.
                    for (int i = 0; i < messageBeans.size(); i++) {
                        double lat = Double.parseDouble(messageBeans.get(i).getLatitude());
                        double lon = Double.parseDouble(messageBeans.get(i).getLongitude());
                        LatLng latLng = new LatLng(lat, lon, false);
                        items.add(new RegionItem(latLng, messageBeans.get(i).getWDMC(), messageBeans.get(i).getWDDZ(), messageBeans.get(i).getWDQDMC()));
                        if ("现代渠道".equals(messageBeans.get(i).getWDQDMC())) {
                            xd++;
                        } else {
                            ct++;
                        }
                    }
                    // Each reply carries the full list for the current position, so the old
                    // overlay is destroyed before the new one replaces it.
                    if (mClusterOverlay != null) {
                        mClusterOverlay.onDestroy();
                    }
                    mClusterOverlay = new ClusterOverlay(mAMap, items,
                            dp2px(getApplicationContext(), clusterRadius),
                            getApplicationContext());
                    // The activity is both renderer and click listener, so getDrawAble and
                    // onClick(Marker, List) serve every overlay built here.
                    mClusterOverlay.setClusterRenderer(ZbMapActivity.this);
                    mClusterOverlay.setOnClusterClickListener(ZbMapActivity.this);
                    hzTitle.setText("周围" + distance + "KM网点情况:");
                    hzCt.setText("传统门店：" + ct + "家");
                    hzXd.setText("现代门店：" + xd + "家");
                }


            }

            // On failure only the progress dialog closes; the summary text and the existing
            // clusters stay as they were.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                DialogUtils.stopProgress(ZbMapActivity.this);
            }
        });
    }

    /**
     * 添加精度圆
     */
    private void addCircle(LatLng latlng, double radius) {
        CircleOptions options = new CircleOptions();
        options.strokeWidth(1f);
        options.fillColor(FILL_COLOR);
        options.strokeColor(STROKE_COLOR);
        options.center(latlng);
        options.radius(radius);
        // Any earlier circle is removed, so at most one accuracy circle is on the map.
        if (mCircle != null) {
            mCircle.remove();
        }
        mCircle = mAMap.addCircle(options);
    }

    /**
     * 添加定位图标
     */
    private void addMarker(LatLng latlng) {
        // Returns early when a marker already exists. After a pause the old marker is kept, and
        // later fixes move it in the location listener's else branch.
        if (mLocMarker != null) {
            return;
        }
        MarkerOptions options = new MarkerOptions();
        BitmapDescriptor icon =
                BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                        this.getResources(), R.mipmap.navi_map_gps_locked));
        options.icon(icon);
        options.anchor(0.5f, 0.5f);
        options.position(latlng);
        options.snippet("我的位置");
        mLocMarker = mAMap.addMarker(options);
    }

    /**
     * 弹出选择导航dialog
     */
    public void showDialog(final LatLng qdLat, final LatLng zdLat, final String zdAddress) {
        // Offers two navigation apps in a bottom sheet. Each choice first checks that its app is
        // installed, and shows a toast when it is not.
        List<TieBean> items1 = new ArrayList<>();
        TieBean tb = new TieBean("高德地图");
        items1.add(tb);
        TieBean tb2 = new TieBean("百度地图");
        items1.add(tb2);
        DialogUIUtils.showSheet(this, items1, "取消", Gravity.BOTTOM, true, true,
                new DialogUIItemListener() {
                    @Override
                    public void onItemClick(CharSequence text, int position) {
                        // Position 0 is the first entry; any other position, which here can only
                        // be the second, opens the other app.
                        if (position == 0) {
                            //启动高德地图导航
                            if (MapUtil.isGdMapInstalled()) {
                                MapUtil.openGaoDeNavi(ZbMapActivity.this, qdLat.latitude, qdLat.longitude,
                                        "当前位置", zdLat.latitude, zdLat.longitude, zdAddress);
                            } else {//未安装
                                ToastUtil.showShort("请安装高德地图");
                            }
                        } else {
                            //启动百度地图导航
                            if (MapUtil.isBaiduMapInstalled()) {
                                MapUtil.openBaiDuNavi(ZbMapActivity.this, qdLat.latitude, qdLat.longitude,
                                        "当前位置", zdLat.latitude, zdLat.longitude, zdAddress);
                            } else {//未安装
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
