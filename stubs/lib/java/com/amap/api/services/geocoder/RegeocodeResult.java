// Stand-in for com.amap.api.services.geocoder.RegeocodeResult (AMap search SDK): the address found for a
// coordinate. See GeocodeSearch.
package com.amap.api.services.geocoder;

public class RegeocodeResult {
    private final RegeocodeAddress address;

    public RegeocodeResult(RegeocodeAddress address) {
        this.address = address;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return address;
    }
}
