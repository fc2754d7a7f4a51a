// Stand-in for com.amap.api.maps.model.Marker (AMap 3D map): a marker the map keeps until it is removed or the
// map is cleared. See com.amap.api.maps.MapView.
package com.amap.api.maps.model;

import java.util.List;

/**
 * showInfoWindow only sets a flag that nothing clears, unlike AMap, where the window opens on the
 * map and hideInfoWindow closes it.
 */
public class Marker {
    private final List<Marker> map;
    private LatLng position;
    private final String title, snippet;
    private BitmapDescriptor icon;
    private Object object;
    private float rotateAngle;
    private boolean infoWindowShown;

    public Marker(MarkerOptions options, List<Marker> map) {
        this.map = map;
        position = options.position;
        title = options.title;
        snippet = options.snippet;
        icon = options.icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public float getRotateAngle() {
        return rotateAngle;
    }

    public void setRotateAngle(float rotateAngle) {
        this.rotateAngle = rotateAngle;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void remove() {
        map.remove(this);
    }

    public void destroy() {
        remove();
    }
}
