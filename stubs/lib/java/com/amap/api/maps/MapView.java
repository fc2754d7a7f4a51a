// Stand-in for the AMap 3D map view (com.amap.api.maps.MapView). The served 3dmap jar draws through a native
// engine that cannot load here, so this view draws no tiles: its AMap keeps the camera, markers and circles it is
// given and calls the listeners the app sets (map loaded; my location, fed through the AMap location client).
// Only the members the app calls.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final AMap map = new AMap(this);

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AMap getMap() {
        return map;
    }

    /** The map counts as loaded once the main looper runs after this (the app sets its listeners first). */
    public void onCreate(Bundle savedInstanceState) {
        new Handler(Looper.getMainLooper()).post(map::loaded);
    }

    public void onResume() {
        map.setActive(true);
    }

    public void onPause() {
        map.setActive(false);
    }

    public void onDestroy() {
        map.setActive(false);
    }

    public void onSaveInstanceState(Bundle outState) {
    }
}
