// Stand-in for com.amap.api.services.geocoder.GeocodeQuery (AMap search SDK): an address to look up, with an
// optional city. See GeocodeSearch.
package com.amap.api.services.geocoder;

public class GeocodeQuery {
    private final String locationName, city;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
        this.city = city == null ? "" : city;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getCity() {
        return city;
    }
}
