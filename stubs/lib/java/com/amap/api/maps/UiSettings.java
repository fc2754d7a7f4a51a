// Stand-in for com.amap.api.maps.UiSettings (AMap 3D map): which controls the map shows. See MapView.
package com.amap.api.maps;

/**
 * The setters only record flags and show no control, unlike AMap's map controls.
 */
public class UiSettings {
    boolean myLocationButtonEnabled, compassEnabled, scaleControlsEnabled, zoomControlsEnabled = true;
    int zoomPosition;

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public void setScaleControlsEnabled(boolean enabled) {
        scaleControlsEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setZoomPosition(int position) {
        zoomPosition = position;
    }
}
