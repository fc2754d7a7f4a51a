/*
 * Gets one device location and keeps its address text, fix time, latitude and longitude in static
 * fields that the getters return. The AMap path builds a one-shot client, and its listener passes
 * the coordinates to an asynchronous reverse geocode whose reply fills the final address and
 * notifies the stored LocationState. The Tencent path falls back to the platform GPS provider and
 * Geocoder when no address comes back. Callers start one of these paths and read the getters after
 * locationSuccess. All state is shared across calls, so a newer fix overwrites an older one.
 */
package com.lorbeto.wenruishushi.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.lorbeto.wenruishushi.base.BaseApplication;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 类描述：定位
 */
public class MyAMapLocationUtils {
     /**
      * Address text with a source tag appended. It keeps the untagged failure text until a fix or
      * failure path writes it.
      */
     private static String myLocation = "定位失败";//位置
     private static String locationDate;//定位时间
     /**
      * Callback for the AMap path, set only by startLocation(Activity, ...). The other entry
      * points reuse whatever an earlier call stored, or none.
      */
     private static LocationState gdLocationState;//定位状态回调
    //声明AmapLocationClient类对象
     private static AMapLocationClient mLocationClient;
    //声明AMapLocationClientOption对象
    private static AMapLocationClientOption mLocationOption = null;
    //定位参数
    private static double latitude;
    private static double longitude;
    private static GeocodeSearch geocodeSearch;
    /**
     * Lazily creates the shared option object under a class lock, with a second null check so
     * concurrent first calls build only one. gdLocation reapplies every setting to it on each
     * call.
     */
    private static  AMapLocationClientOption getInstance(){
        if(mLocationOption==null){
            synchronized (MyAMapLocationUtils.class) {
                if(mLocationOption==null){
                    mLocationOption=new AMapLocationClientOption();//声明定位参数类
                }

            }
        }
        return mLocationOption;
    }
    public static void startLocation(final Activity context, final LocationState locationState) {
        // When location services are off, no fix is attempted. The dialog cannot be dismissed; its
        // only button reports locationCancel and opens the system location settings, and the
        // caller must start again afterwards.
        if (!AppUtil.isLocServiceEnable(context)) {
            new MaterialDialog.Builder(context)
                    .title("获取权限")
                    .content("拍照需要定位信息,请开启定位服务")
                    .positiveText("开启")
                    .cancelable(false)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            locationState.locationCancel();

                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            context.startActivity(intent);

                        }
                    }).show();

        } else {
            Log.d("MyAMapLocationUtils", "定位开始");
            // Stored before gdLocation so that the AMap and reverse-geocode listeners can report
            // to this caller.
            gdLocationState = locationState;
            gdLocation(context);
        }
    }
        /**
         * Starts the AMap path without setting a callback, so results are visible only through the
         * getters.
         */
        public static void startLocation(final Context context) {
            gdLocation(context);
    }



  /**
   * Makes a one-shot, high-accuracy, cache-free AMap request. The fresh client's listener takes
   * the fix, and the geocode search built here turns it into an address.
   */
  public static void gdLocation(Context context){
          //获取定位参数
        mLocationOption=getInstance();
        //设置定位模式  此种模式为高精度模式：Battery_Saving：低功耗模式；Device_Sensors：仅设备模式；
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置单次定位
            mLocationOption.setOnceLocation(true);
            //单次定位时获取最新的定位结果
            mLocationOption.setOnceLocationLatest(true);
            //关闭定位缓存
            mLocationOption.setLocationCacheEnable(false);

        try {
            // Destroys the previous client first so only one client is live. If construction
            // fails, the failure text is stored and locationError is reported.
            if (mLocationClient != null) {
                mLocationClient.onDestroy();
            }
            mLocationClient = new AMapLocationClient(context);
        } catch (Exception e) {
            e.printStackTrace();
            myLocation="定位失败[Android:GD]";
            if (gdLocationState != null) {
                gdLocationState.locationError();
            }
            return;
        }
        mLocationOption.setNeedAddress(true);//设置是否需要显示地址信息
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
        // 设置定位监听
        mLocationClient.setLocationListener(locationListener);
        // The location listener uses this search object for its reverse geocode, so it is created
        // in the same call that starts the client.
        try {
            geocodeSearch = new GeocodeSearch(context);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {

            // A non-success code, a missing result or a missing address counts as failure.
            // Otherwise the formatted address replaces the plain one the location listener stored,
            // and only then is locationSuccess reported.
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                //解析result获取地址描述信息
                if (rCode != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null) {
                    myLocation="定位失败[Android:GD]";
                    if (gdLocationState != null) {
                        gdLocationState.locationError();
                    }
                    return;
                }
                myLocation= regeocodeResult.getRegeocodeAddress().getFormatAddress()+"[Android:GD]";
                if (gdLocationState != null) {
                    gdLocationState.locationSuccess();
                }
                Log.d("MyAMapLocationUtils", myLocation);
                Log.d("MyAMapLocationUtils", "定位结束");
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
                Log.i("gxy", "geocodeResult");

            }

        });
    }
    static     AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // A null fix or a non-zero error code stores the failure text and reports
            // locationError. A good fix stores the time, the coordinates and a first address, then
            // queues the reverse geocode.
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    //解析定位结果
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String dateFormat = simpleDateFormat.format(aMapLocation.getTime());
                    myLocation = aMapLocation.getAddress()+"[Android:GD]";
                    locationDate = dateFormat;//定位时间
                    latitude = aMapLocation.getLatitude();
                    longitude = aMapLocation.getLongitude();
                    Log.d("MyAMapLocationUtils", "myLocation: " + myLocation);
                    Log.d("MyAMapLocationUtils", "getLocationDetail: " + aMapLocation.getLatitude());
                    Log.d("MyAMapLocationUtils", "getLocationDetail: " + aMapLocation.getLongitude());
                    Log.d("MyAMapLocationUtils", "getLocationDetail: " + aMapLocation.getCity());
                    LatLonPoint point = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    // Searches with radius 200 around the fix, in the AMap coordinate system; the
                    // answer arrives in onRegeocodeSearched.
                    RegeocodeQuery query = new RegeocodeQuery(point, 200, GeocodeSearch.AMAP);
                    geocodeSearch.getFromLocationAsyn(query);
                } else {
                    myLocation="定位失败[Android:GD]";
                    if (gdLocationState != null) {
                        gdLocationState.locationError();
                    }
                }
            } else {
                myLocation="定位失败[Android:GD]";
                if (gdLocationState != null) {
                    gdLocationState.locationError();
                }

            }
            // Runs for every outcome, so each client serves one callback and the next fix needs a
            // new gdLocation call.
            destroylocation();
        }
    };

    public static String getMyLocation(){
                // Maps an empty address to the tagged failure text; the initial untagged failure
                // text is returned unchanged.
                if(myLocation.equals("")) {
                    myLocation = "定位失败[Android:GD]";
                }
                return myLocation;

    }
    public static double getLatitude(){
        return latitude;

    }
    public static double getLongitude(){
        return longitude;

    }
    public static String getlocationDate(){
        return locationDate;

    }

    public static void stoplocation(){
        mLocationClient.stopLocation();
    }
    public static void destroylocation() {
        mLocationClient.onDestroy();
    }





     private static TencentLocationManager mLocationManager;

    /**
     * Lazily fetches the Tencent manager with the application context rather than a caller's
     * context.
     */
    public static TencentLocationManager getInstances() {
        if (mLocationManager == null) {
            mLocationManager = TencentLocationManager.getInstance(BaseApplication.getInstance());
        }
        return mLocationManager;
    }


    public static void tencentLocation(final Context context, final LocationState locationState) {
         mLocationManager = getInstances();
        mLocationManager.requestLocationWithScene(10, new TencentLocationListener() {

            @Override
            public void onLocationChanged(TencentLocation location, int error, String reason) {
                //位置回调
                Log.d("tencentaadda", "onStatusUpdate: " + location.toString());
                Log.d("tencentaadda", "onStatusUpdate: " + location.getTime());
                // A non-null address is joined with the place name, with no source tag. A null
                // address falls back to systemLocation with the same callback, which then decides
                // success or error.
                if (location.getAddress() != null) {
                    myLocation = location.getAddress() + location.getName();
                    locationDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(location.getTime());
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    locationState.locationSuccess();
                } else {
                    myLocation = "定位失败";
                    systemLocation(context, locationState);
                }

            }

            @Override
            public void onStatusUpdate(String name, int status, String desc) {


            }
        });

    }

    public static void systemLocation(final Context context, final LocationState locationState) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Log.d("systemLocation", "onStatusUpdate0: " + locationManager.getAllProviders().toString());

        // Proceeds if either fine or coarse permission is granted. With neither, a toast is shown
        // and no callback fires.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ToastUtil.showShort("请先授取获取位置权限");
            return;
        }
        Log.d("systemLocation", "onStatusUpdate0: gps ");
        //进行单次的定位判断
        String provider = LocationManager.GPS_PROVIDER;
        // Zero minimum time and distance ask for the first GPS update at once; removeUpdates in
        // the listener turns this into a single fix.
        locationManager.requestLocationUpdates(provider, 0, 0, new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                if (location != null) {
                    //不为空,显示地理位置经纬度
                    Log.d("systemLocation", "onStatusUpdate1: " + location.getLatitude() + " " + location.getLongitude());
                    getLocation(context, location, locationState);
                } else {
                    myLocation = "定位失败";
                    locationState.locationError();
                }
                //停止监听
                locationManager.removeUpdates(this);

            }
            // Provider状态改变时触发此函数

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
                Log.d("systemLocation", "onStatusUpdate1:222 " + provider);
            }


            // Provider被enable时触发此函数，比如GPS被打开

            @Override
            public void onProviderEnabled(String provider) {
                Log.d("systemLocation", "onStatusUpdate1:333 " + provider);
            }


            // Provider被disable时触发此函数，比如GPS被关闭

            @Override
            public void onProviderDisabled(String s) {
                Log.d("systemLocation", "onStatusUpdate1:444 " + s);
            }
        });

    }

    /**
     * Reverse geocodes at most one address. On an IOException or an empty list, the address text
     * becomes the coordinates, for example "地址转换异常：经度：116.4纬度：39.9". Success is reported in either
     * case.
     */
    public static void getLocation(Context context, Location location, LocationState locationState) {

        //将地理位置解析成地址

        Geocoder gc = new Geocoder(context, Locale.getDefault());
        List<Address> locationList = null;
        try {
            //解析
            locationList = gc.getFromLocation(location.getLatitude(), location.getLongitude(), 1);

        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.d("systemLocation", "onStatusUpdate2: " + String.valueOf(locationList));

        if (locationList != null && !locationList.isEmpty()) {
            //进行解析为空的判断

            Address address = locationList.get(0);//得到Address实例
            String countryName = address.getAddressLine(0);//得到第一行地址
            Log.d("systemLocation", "onStatusUpdate2: " + countryName);
            myLocation = countryName + "[GPS]";


        } else {
            myLocation = "地址转换异常：" + "经度：" + location.getLongitude() + "纬度：" + location.getLatitude();

        }

        // Records the time geocoding finished, not the fix's own time as the other paths do.
        locationDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        locationState.locationSuccess();

    }
}
