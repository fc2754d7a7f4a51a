// Stand-in for com.amap.api.services.core.LatLonPoint (AMap search SDK): a coordinate. See
// com.amap.api.services.geocoder.GeocodeSearch.
package com.amap.api.services.core;

/**
 * Unlike AMap's LatLonPoint, this stub has no setters and no coordinate-based equals.
 */
public class LatLonPoint {
    private final double latitude, longitude;

    public LatLonPoint(double latitude, double longitude) {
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
