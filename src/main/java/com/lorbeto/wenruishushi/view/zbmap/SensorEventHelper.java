/*
 * Listens to the orientation sensor and, once a marker is set, turns that marker on every reading
 * so that it follows the device's heading. Readings arrive only between registerSensorListener and
 * unRegisterSensorListener. The marker can be set or swapped at any time, and readings that come
 * before a marker is set are dropped.
 */
package com.lorbeto.wenruishushi.view.zbmap;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.amap.api.maps.model.Marker;

/**
 * Turns the current-location marker with the device's heading (orientation sensor) while
 * registered.
 */
public class SensorEventHelper implements SensorEventListener {
    private final SensorManager sensorManager;
    private final Sensor sensor;
    private Marker marker;

    public SensorEventHelper(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
    }

    public void registerSensorListener() {
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void unRegisterSensorListener() {
        // Removes this listener from every sensor it was registered for.
        sensorManager.unregisterListener(this);
    }

    public void setCurrentMarker(Marker marker) {
        this.marker = marker;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // A heading of 90, due east, sets the marker's angle to 270.
        if (marker != null) {
            // values[0] is the heading in degrees clockwise from north; the map turns counter-clockwise
            marker.setRotateAngle(360 - event.values[0]);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
