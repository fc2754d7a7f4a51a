// Stand-in for the Tencent location SDK's manager (com.tencent.map.geolocation.TencentLocationManager). The
// served SDK (TencentLocationSdk-openplatform 7.2.8) lacks requestLocationWithScene, which the app calls, and
// locates through its native library and Tencent's service; this stands for the device: one fix from Android's
// LocationManager (GPS or network provider), its address and place name from android.location.Geocoder.
// Only the members the app calls.
package com.tencent.map.geolocation;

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
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class TencentLocationManager {
    private static TencentLocationManager instance;
    private final Context context;

    private TencentLocationManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager(context);
        }
        return instance;
    }

    /**
     * Asks for one fix; the listener gets it on the main looper. Returns 0 when the request is made, 1 when the
     * app lacks the location permission (no callback then), 2 when no provider is on (no callback then).
     */
    public int requestLocationWithScene(int scene, final TencentLocationListener listener) {
        final LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return 1;
        }
        List<String> providers = new ArrayList<>(manager.getProviders(true));
        providers.retainAll(Arrays.asList(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER));
        if (providers.isEmpty()) {
            return 2;
        }
        LocationListener once = new LocationListener() {
            boolean done;

            @Override
            public void onLocationChanged(Location location) {
                if (done) {
                    return;
                }
                done = true;
                manager.removeUpdates(this);
                listener.onLocationChanged(describe(location), TencentLocation.ERROR_OK, "OK");
            }
        };
        for (String provider : providers) {
            Location last = manager.getLastKnownLocation(provider);
            if (last != null && System.currentTimeMillis() - last.getTime() <= 30_000) {
                new Handler(Looper.getMainLooper()).post(() -> once.onLocationChanged(last));
                break;
            }
        }
        for (String provider : providers) {
            manager.requestLocationUpdates(provider, 0, 0, once, Looper.getMainLooper());
        }
        return 0;
    }

    private TencentLocation describe(final Location location) {
        Address found = null;
        try {
            List<Address> list = new Geocoder(context, Locale.getDefault())
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (list != null && !list.isEmpty()) {
                found = list.get(0);
            }
        } catch (Exception e) {
            // no geocoder answer: a fix without an address
        }
        final Address address = found;
        return new TencentLocation() {
            @Override
            public double getLatitude() {
                return location.getLatitude();
            }

            @Override
            public double getLongitude() {
                return location.getLongitude();
            }

            @Override
            public String getAddress() {
                return address == null ? null : address.getAddressLine(0);
            }

            @Override
            public String getName() {
                return address == null || address.getFeatureName() == null ? "" : address.getFeatureName();
            }

            @Override
            public long getTime() {
                return location.getTime();
            }

            @Override
            public String toString() {
                return "TencentLocation{" + getLatitude() + "," + getLongitude() + " " + getAddress() + "}";
            }
        };
    }
}
