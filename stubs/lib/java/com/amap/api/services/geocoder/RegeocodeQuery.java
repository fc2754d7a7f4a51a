// Stand-in for com.amap.api.services.geocoder.RegeocodeQuery (AMap search SDK): coordinates to describe (the
// geocoder takes the nearest address; radius and coordinate type are not used). See
// GeocodeSearch.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    private final LatLonPoint point;

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
    }

    public LatLonPoint getPoint() {
        return point;
    }
}
