// Stand-in for com.amap.api.maps.CameraUpdate (AMap 3D map): a camera move, made by CameraUpdateFactory and
// applied by AMap.moveCamera/animateCamera. See MapView.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public class CameraUpdate {
    private final LatLng target;
    private final Float zoom;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(LatLng target, Float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    /** The camera after this move, from the camera before it and the map view's size in pixels. */
    CameraPosition apply(CameraPosition from, int width, int height) {
        if (bounds == null) {
            return new CameraPosition(target, zoom == null ? from.zoom : zoom);
        }
        LatLng sw = bounds.southwest, ne = bounds.northeast;
        LatLng centre = new LatLng((sw.latitude + ne.latitude) / 2, (sw.longitude + ne.longitude) / 2);
        // Web-Mercator zoom at which the bounds fill the view less the padding: 256 px span 360° at zoom 0.
        double w = Math.max(1, (width > 0 ? width : 256) - 2 * padding);
        double h = Math.max(1, (height > 0 ? height : 256) - 2 * padding);
        double lngSpan = Math.max(ne.longitude - sw.longitude, 1e-6);
        double latSpan = Math.max(ne.latitude - sw.latitude, 1e-6);
        double fit = Math.min(Math.log(360 * w / (256 * lngSpan)), Math.log(180 * h / (256 * latSpan))) / Math.log(2);
        return new CameraPosition(centre, (float) Math.max(3, Math.min(20, fit)));
    }
}
