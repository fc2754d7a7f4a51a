package com.lorbeto.wenruishushi.utils;

import android.content.Context;
import android.location.LocationManager;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Small helpers shared by the screens: tap debouncing, empty checks, number and date display, and
 * whether location services are on.
 */
public class AppUtil {
    /** Taps closer together than this (ms) count as one. */
    private static final long DOUBLE_CLICK_TIME = 500;
    private static long lastClickTime;
    private static int lastClickId;

    /**
     * True when this tap follows the previous one within DOUBLE_CLICK_TIME, and should be dropped.
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        boolean fast = time - lastClickTime < DOUBLE_CLICK_TIME;
        lastClickTime = time;
        return fast;
    }

    /**
     * Like {@link #isFastDoubleClick()}, but only a quick repeat on the same view id counts.
     */
    public static boolean isFastDoubleClick(int viewId) {
        long time = System.currentTimeMillis();
        boolean fast = viewId == lastClickId && time - lastClickTime < DOUBLE_CLICK_TIME;
        lastClickId = viewId;
        lastClickTime = time;
        return fast;
    }

    /**
     * True for null, empty or blank text.
     */
    public static boolean isNullValue(String value) {
        return value == null || value.trim().length() == 0;
    }

    /**
     * A number as text without trailing zeros or exponent: "120.500" shows "120.5", "5.000"
     * shows "5". Empty text stays empty.
     */
    public static String formatStr(String value) {
        if (isNullValue(value)) {
            return "";
        }
        return new BigDecimal(value.trim()).stripTrailingZeros().toPlainString();
    }

    /**
     * A server date "/Date(1700000000000+0800)/" as "yyyy-MM-dd HH:mm:ss". Empty text stays
     * empty.
     */
    public static String getFormatDate(String value) {
        if (isNullValue(value)) {
            return "";
        }
        String millis = value.replace("/Date(", "").replace(")/", "");
        int zone = Math.max(millis.lastIndexOf('+'), millis.lastIndexOf('-'));
        if (zone > 0) {
            millis = millis.substring(0, zone);
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.parseLong(millis)));
    }

    /**
     * True when the GPS or the network location provider is enabled.
     */
    public static boolean isLocServiceEnable(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
