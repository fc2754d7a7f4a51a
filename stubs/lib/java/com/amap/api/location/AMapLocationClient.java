// Stand-in for the AMap location SDK's client (com.amap.api.location.AMapLocationClient). The served SDK
// (com.amap.api:location:11.1.001) locates through its native library and AMap's network service and gives no
// fix off a device, so this stands for the device: fixes come from Android's LocationManager (the GPS and/or
// network provider, as the mode asks) and the address from android.location.Geocoder. Only the members the
// app calls (the 3D-map stand-in locates through it too).
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AMapLocationClient {
    /** AMap's error codes: 12 = no location permission, 13 = no provider can locate. */
    static final int ERROR_NO_PERMISSION = 12, ERROR_NO_PROVIDER = 13;
    /** A fix at most this old counts as current, as for LocationManager.getCurrentLocation. */
    private static final long MAX_FIX_AGE_MS = 30_000;
    private static boolean privacyAgreed;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private LocationListener updates;

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public AMapLocationClient(Context context) throws Exception {
        if (!privacyAgreed) {
            throw new Exception("AMap privacy consent not given (updatePrivacyShow/updatePrivacyAgree)");
        }
        this.context = context.getApplicationContext();
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** Results are delivered on the main looper, so a listener set right after this call still gets them. */
    public void startLocation() {
        stopLocation();
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            main.post(() -> deliver(failure(ERROR_NO_PERMISSION)));
            return;
        }
        List<String> providers = new ArrayList<>();
        if (option.mode != AMapLocationClientOption.AMapLocationMode.Battery_Saving) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        if (option.mode != AMapLocationClientOption.AMapLocationMode.Device_Sensors) {
            providers.add(LocationManager.NETWORK_PROVIDER);
        }
        providers.retainAll(manager.getProviders(true));
        if (providers.isEmpty()) {
            main.post(() -> deliver(failure(ERROR_NO_PROVIDER)));
            return;
        }
        final LocationListener request = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                if (updates != this) {
                    return;
                }
                if (option.onceLocation) {
                    stopLocation();
                }
                deliver(fix(location));
            }
        };
        updates = request;
        for (String provider : providers) {
            Location last = manager.getLastKnownLocation(provider);
            if (last != null && System.currentTimeMillis() - last.getTime() <= MAX_FIX_AGE_MS) {
                main.post(() -> request.onLocationChanged(last));
                break;
            }
        }
        for (String provider : providers) {
            manager.requestLocationUpdates(provider, option.interval, 0, request, Looper.getMainLooper());
        }
    }

    public void stopLocation() {
        if (updates != null) {
            ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(updates);
            updates = null;
        }
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void deliver(AMapLocation location) {
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }

    private AMapLocation fix(Location location) {
        AMapLocation result = new AMapLocation(location);
        if (option.needAddress) {
            try {
                List<Address> found = new Geocoder(context, Locale.getDefault())
                        .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    Address address = found.get(0);
                    result.address = address.getAddressLine(0) == null ? "" : address.getAddressLine(0);
                    result.city = address.getLocality() == null ? "" : address.getLocality();
                }
            } catch (Exception e) {
                // no geocoder answer: the fix stays without an address, as a fix from GPS alone does
            }
        }
        return result;
    }

    private static AMapLocation failure(int errorCode) {
        AMapLocation result = new AMapLocation("");
        result.errorCode = errorCode;
        return result;
    }
}
