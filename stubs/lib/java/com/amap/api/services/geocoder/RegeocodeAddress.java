// Stand-in for com.amap.api.services.geocoder.RegeocodeAddress (AMap search SDK): a coordinate's address as one
// line. See GeocodeSearch.
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    private final String formatAddress;

    public RegeocodeAddress(String formatAddress) {
        this.formatAddress = formatAddress;
    }

    public String getFormatAddress() {
        return formatAddress;
    }
}
