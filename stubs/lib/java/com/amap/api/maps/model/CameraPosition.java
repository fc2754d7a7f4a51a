// Stand-in for com.amap.api.maps.model.CameraPosition (AMap 3D map): where the camera looks and its zoom. See
// com.amap.api.maps.MapView.
package com.amap.api.maps.model;

public class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
