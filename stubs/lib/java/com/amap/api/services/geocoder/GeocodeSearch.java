// Stand-in for the AMap search SDK's geocoder (com.amap.api.services.geocoder.GeocodeSearch). The served jar
// (com.amap.api:search:9.7.1) asks AMap's web service, which cannot be had here, so this geocodes through
// android.location.Geocoder: address -> coordinates and coordinates -> address, off the main thread, answering
// on the main looper with AMap's result codes. Only the members the app calls.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.ServiceSettings;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Answers come from android.location.Geocoder instead of AMap's web service. A forward lookup puts
 * the city in front of the address text instead of limiting the search to that city as AMap does.
 * A reverse lookup keeps only the first address line of one match, where AMap's result also
 * carries structured parts such as province and city.
 */
public class GeocodeSearch {
    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Geocoder geocoder;
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
        if (!ServiceSettings.isPrivacyAgreed()) {
            throw new AMapException("AMap privacy consent not given (ServiceSettings.updatePrivacyShow/updatePrivacyAgree)");
        }
        geocoder = new Geocoder(context.getApplicationContext(), Locale.getDefault());
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /** Coordinates -> the nearest address (an empty address when none is known); a null result when the lookup fails. */
    public void getFromLocationAsyn(final RegeocodeQuery query) {
        new Thread(() -> {
            RegeocodeResult result = null;
            int code = AMapException.CODE_AMAP_SUCCESS;
            try {
                List<Address> found = geocoder.getFromLocation(query.getPoint().getLatitude(), query.getPoint().getLongitude(), 1);
                String line = found == null || found.isEmpty() ? null : found.get(0).getAddressLine(0);
                result = new RegeocodeResult(new RegeocodeAddress(line == null ? "" : line));
            } catch (IOException | IllegalArgumentException e) {
                code = AMapException.CODE_AMAP_CLIENT_IO_EXCEPTION;
            }
            answer(result, code, null, 0);
        }).start();
    }

    /** An address -> its coordinates; success only with at least one match. */
    public void getFromLocationNameAsyn(final GeocodeQuery query) {
        final String name = query.getCity() + query.getLocationName();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            geocoder.getFromLocationName(name, 10, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> found) {
                    geocoded(found);
                }

                @Override
                public void onError(String message) {
                    answer(null, 0, new GeocodeResult(new ArrayList<GeocodeAddress>()), AMapException.CODE_AMAP_CLIENT_IO_EXCEPTION);
                }
            });
            return;
        }
        new Thread(() -> {
            try {
                geocoded(geocoder.getFromLocationName(name, 10));
            } catch (IOException | IllegalArgumentException e) {
                answer(null, 0, new GeocodeResult(new ArrayList<GeocodeAddress>()), AMapException.CODE_AMAP_CLIENT_IO_EXCEPTION);
            }
        }).start();
    }

    private void geocoded(List<Address> found) {
        List<GeocodeAddress> addresses = new ArrayList<>();
        for (Address address : found == null ? new ArrayList<Address>() : found) {
            if (address.hasLatitude() && address.hasLongitude()) {
                addresses.add(new GeocodeAddress(new LatLonPoint(address.getLatitude(), address.getLongitude())));
            }
        }
        answer(null, 0, new GeocodeResult(addresses),
                addresses.isEmpty() ? AMapException.CODE_AMAP_NO_RESULT : AMapException.CODE_AMAP_SUCCESS);
    }

    private void answer(RegeocodeResult regeocode, int regeocodeCode, GeocodeResult geocode, int geocodeCode) {
        main.post(() -> {
            if (listener == null) {
                return;
            }
            if (geocode == null) {
                listener.onRegeocodeSearched(regeocode, regeocodeCode);
            } else {
                listener.onGeocodeSearched(geocode, geocodeCode);
            }
        });
    }
}
