package com.lorbeto.wenruishushi.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lorbeto.wenruishushi.base.BaseApplication;

/**
 * The device's network state, read from the application's ConnectivityManager.
 */
public class NetWorkUtil {

    /**
     * True when any network is connected.
     */
    public static boolean isNetWorkConnected() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected();
    }

    /**
     * True when the connected network is Wi-Fi (as opposed to mobile data).
     */
    public static boolean isWIFIConnected() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private static NetworkInfo activeNetwork() {
        ConnectivityManager manager = (ConnectivityManager) BaseApplication.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager.getActiveNetworkInfo();
    }
}
