// Stand-in for com.amap.api.maps.model.Circle (AMap 3D map): a circle the map keeps until it is removed or the
// map is cleared. See com.amap.api.maps.MapView.
package com.amap.api.maps.model;

import java.util.List;

public class Circle {
    private final List<Circle> map;
    private LatLng center;
    private double radius;

    public Circle(CircleOptions options, List<Circle> map) {
        this.map = map;
        center = options.center;
        radius = options.radius;
    }

    public LatLng getCenter() {
        return center;
    }

    public void setCenter(LatLng center) {
        this.center = center;
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public void remove() {
        map.remove(this);
    }
}
