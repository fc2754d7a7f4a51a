// Stand-in for com.amap.api.services.core.AMapException (AMap search SDK), with the result codes the search
// stand-in reports. See com.amap.api.services.geocoder.GeocodeSearch.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    public static final int CODE_AMAP_CLIENT_IO_EXCEPTION = 1804;
    public static final int CODE_AMAP_NO_RESULT = 1901;

    public AMapException(String message) {
        super(message);
    }
}
