/*
 * Builds xUtils request parameters and hands out the xUtils HttpManager that sends them. Every
 * factory sets UTF-8 and 60-second connect and read timeouts (1000 × 60 ms). They differ only in
 * target: the app server, a fixed geocoding endpoint, or a path the caller supplies.
 */
package com.lorbeto.wenruishushi.http;

import com.lorbeto.wenruishushi.config.HttpPath;

import org.xutils.HttpManager;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class HttpUtil {
    private static final String TAG = "HttpUtil";
    public static final String CHARSET_GBK = "GBK";
    public static final String CHARSET_UTF8 = "utf-8";

    /**
     * 获取httpManager
     *
     * @return
     */
    public static HttpManager http() {
        return x.http();
    }

    /**
     * 获取默认RequestParams
     *
     * @return
     */
    public static RequestParams params() {
        // The URL is baseUrl and HOST joined directly with no separator, so any needed slash must
        // already be part of one of them.
        RequestParams params = new RequestParams(HttpPath.baseUrl + HttpPath.HOST);
        params.setCharset(HttpUtil.CHARSET_UTF8);
        params.setConnectTimeout(1000 * 60);
        params.setReadTimeout(1000 * 60);
        return params;
    }
    public static RequestParams LocParams() {
        RequestParams params = new RequestParams("https://restapi.amap.com/v3/geocode/geo");
        params.setCharset(HttpUtil.CHARSET_UTF8);
        params.setConnectTimeout(1000 * 60);
        params.setReadTimeout(1000 * 60);
        return params;
    }
    /**
     * 获取指定地址的RequestParams
     *
     * @return
     */
    public static RequestParams params(String path) {
        RequestParams params = new RequestParams(path);
        params.setCharset(HttpUtil.CHARSET_UTF8);
        params.setConnectTimeout(1000 * 60);
        params.setReadTimeout(1000 * 60);
        return params;
    }
}
