// Stand-in for com.amap.api.maps.AMap (AMap 3D map), the map behind the MapView stand-in: it keeps the camera,
// the markers and circles it is given and the UI settings, and calls the listeners the app sets. With my
// location on it locates through the AMap location client (Android's LocationManager) while the view is active
// and reports each fix; location type 0/1 locates once (1 also moves the camera there). Only the members the app
// calls, plus the marker click listener and read-back of the camera and markers for the cluster layer.
package com.amap.api.maps;

import android.location.Location;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private final List<OnMyLocationChangeListener> myLocationListeners = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10);
    private OnMapLoadedListener loadedListener;
    private OnMarkerClickListener markerClickListener;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private boolean myLocationEnabled, active = true, located;
    private AMapLocationClient locationClient;

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.apply(camera, view.getWidth(), view.getHeight());
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options, circles);
        circles.add(circle);
        return circle;
    }

    /** The markers on the map (the stand-in has no viewport culling: all of them). */
    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    public void clear() {
        markers.clear();
        circles.clear();
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        loadedListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    /** A tap on a marker: the app's listener gets it; without one, or when it declines, the info window opens. */
    public void clickMarker(Marker marker) {
        if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
            marker.showInfoWindow();
        }
    }

    public void addOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationListeners.add(listener);
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        located = false;
        updateLocating();
    }

    void loaded() {
        if (loadedListener != null) {
            loadedListener.onMapLoaded();
        }
    }

    void setActive(boolean active) {
        this.active = active;
        updateLocating();
    }

    private void updateLocating() {
        boolean once = myLocationStyle.getMyLocationType() <= MyLocationStyle.LOCATION_TYPE_LOCATE;
        boolean wanted = myLocationEnabled && active && !(once && located);
        if (!wanted && locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        } else if (wanted && locationClient == null) {
            try {
                locationClient = new AMapLocationClient(view.getContext());
            } catch (Exception e) {
                return;
            }
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setOnceLocation(once);
            option.setNeedAddress(false);
            locationClient.setLocationOption(option);
            locationClient.setLocationListener(this::onFix);
            locationClient.startLocation();
        }
    }

    private void onFix(AMapLocation fix) {
        if (fix.getErrorCode() != 0) {
            return;
        }
        located = true;
        if (myLocationStyle.getMyLocationType() == MyLocationStyle.LOCATION_TYPE_LOCATE) {
            camera = new CameraPosition(new LatLng(fix.getLatitude(), fix.getLongitude()), camera.zoom);
        }
        for (OnMyLocationChangeListener listener : new ArrayList<>(myLocationListeners)) {
            listener.onMyLocationChange(fix);
        }
        updateLocating();
    }
}
