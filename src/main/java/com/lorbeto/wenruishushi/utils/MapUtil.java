/*
 * Builds a route-planning URI for AMap or Baidu Maps and starts an ACTION_VIEW activity pinned to
 * that app's package. The install checks, answered through the application's PackageManager, let
 * callers pick an app before opening one.
 */
package com.lorbeto.wenruishushi.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.lorbeto.wenruishushi.base.BaseApplication;

/**
 * Route navigation in the AMap (高德) or Baidu map app, through their URI schemes. Coordinates
 * are AMap's (GCJ-02). A start of 0, 0 leaves the start to the map app (its own position).
 */
public class MapUtil {
    private static final String GAODE_PACKAGE = "com.autonavi.minimap";
    private static final String BAIDU_PACKAGE = "com.baidu.BaiduMap";

    public static boolean isGdMapInstalled() {
        return isInstalled(GAODE_PACKAGE);
    }

    public static boolean isBaiduMapInstalled() {
        return isInstalled(BAIDU_PACKAGE);
    }

    public static void openGaoDeNavi(Context context, double slat, double slon, String sname,
                                     double dlat, double dlon, String dname) {
        StringBuilder uri = new StringBuilder("amapuri://route/plan/?sourceApplication=")
                .append(context.getPackageName());
        // Either coordinate being non-zero is enough to send both, so a start on the equator or
        // the prime meridian is still passed.
        if (slat != 0 || slon != 0) {
            uri.append("&slat=").append(slat).append("&slon=").append(slon)
                    .append("&sname=").append(Uri.encode(sname));
        }
        uri.append("&dlat=").append(dlat).append("&dlon=").append(dlon)
                .append("&dname=").append(Uri.encode(dname)).append("&dev=0&t=0");
        start(context, uri.toString(), GAODE_PACKAGE);
    }

    public static void openBaiDuNavi(Context context, double slat, double slon, String sname,
                                     double dlat, double dlon, String dname) {
        StringBuilder uri = new StringBuilder("baidumap://map/direction?");
        if (slat != 0 || slon != 0) {
            // Baidu takes the start as one name:…|latlng:lat,lng value, encoded whole so its
            // colon, pipe and comma stay inside the origin parameter; the trailing & joins it to
            // destination.
            uri.append("origin=").append(Uri.encode("name:" + sname + "|latlng:" + slat + "," + slon)).append("&");
        }
        // coord_type=gcj02 tells Baidu that these AMap-style coordinates still need converting to
        // its own system.
        uri.append("destination=").append(Uri.encode("name:" + dname + "|latlng:" + dlat + "," + dlon))
                .append("&coord_type=gcj02&mode=driving&src=").append(context.getPackageName());
        start(context, uri.toString(), BAIDU_PACKAGE);
    }

    private static void start(Context context, String uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // setPackage pins the intent to that map app; if the app is absent, startActivity throws
        // ActivityNotFoundException, so check the matching isXInstalled first.
        intent.setPackage(packageName);
        context.startActivity(intent);
    }

    private static boolean isInstalled(String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for an absent package, which is what
            // signals that the app is not installed.
            BaseApplication.getInstance().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
