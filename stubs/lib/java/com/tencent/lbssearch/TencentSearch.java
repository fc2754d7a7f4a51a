// Stand-in for the Tencent map search client (com.tencent.lbssearch.TencentSearch), served only inside the
// native vector map engine (tencent-map-vector-sdk): address -> coordinates through android.location.Geocoder.
// Only the members the app calls.
package com.tencent.lbssearch;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.Address2GeoParam;
import com.tencent.lbssearch.object.result.Address2GeoResultObject;

import java.util.List;
import java.util.Locale;

public class TencentSearch {
    private final Context context;

    public TencentSearch(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Looks the address up and answers on the main looper: onSuccess with the first match's coordinates
     * (result.latLng is null when nothing matched), onFailure when the geocoder cannot answer.
     */
    public void address2geo(final Address2GeoParam param, final HttpResponseListener<BaseObject> listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        final Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            geocoder.getFromLocationName(param.address, 1, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> found) {
                    main.post(() -> listener.onSuccess(0, answer(found)));
                }

                @Override
                public void onError(String message) {
                    main.post(() -> listener.onFailure(-1, String.valueOf(message), null));
                }
            });
            return;
        }
        new Thread(() -> {
            try {
                Address2GeoResultObject answer = answer(geocoder.getFromLocationName(param.address, 1));
                main.post(() -> listener.onSuccess(0, answer));
            } catch (Exception e) {
                main.post(() -> listener.onFailure(-1, String.valueOf(e.getMessage()), e));
            }
        }).start();
    }

    private static Address2GeoResultObject answer(List<Address> found) {
        Address2GeoResultObject answer = new Address2GeoResultObject();
        if (found != null && !found.isEmpty() && found.get(0).hasLatitude() && found.get(0).hasLongitude()) {
            answer.result.latLng = new Address2GeoResultObject.LatLng(found.get(0).getLatitude(), found.get(0).getLongitude());
        }
        return answer;
    }
}
