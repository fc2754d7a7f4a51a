// Stand-in for com.tencent.lbssearch.object.result.Address2GeoResultObject (Tencent map search): the answer to an
// address lookup, result.latLng being the coordinates found. See TencentSearch.
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;

public class Address2GeoResultObject extends BaseObject {
    public final Address2GeoResult result = new Address2GeoResult();

    public static class Address2GeoResult {
        public LatLng latLng;
    }

    public static class LatLng {
        private final double latitude, longitude;

        public LatLng(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        @Override
        public String toString() {
            return latitude + "," + longitude;
        }
    }
}
