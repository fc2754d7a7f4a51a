/*
 * Groups the items into clusters once, in the constructor, using the camera's position and zoom at
 * that moment; nothing in this class groups them again. Each item joins the first cluster whose
 * centre, the position of its first item, lies within the radius, or else starts a new one, so the
 * result depends on the item order. Markers are built by addMarkers, once in the constructor and
 * again when a renderer is set, and each marker carries its Cluster so a tap can find the items.
 */
package com.lorbeto.wenruishushi.view.zbmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts the items on the map as cluster markers: items closer than the radius (in screen pixels at
 * the map's current zoom) share one marker, drawn by the ClusterRender with the count on it. A tap
 * on a marker goes to the ClusterClickListener with the cluster's items.
 */
public class ClusterOverlay implements AMap.OnMarkerClickListener {
    private final AMap aMap;
    /**
     * Filled once by the constructor and emptied only by onDestroy.
     */
    private final List<Cluster> clusters = new ArrayList<>();
    /**
     * The markers now on the map, kept so that they can be removed before they are drawn again and
     * in onDestroy.
     */
    private final List<Marker> markers = new ArrayList<>();
    private ClusterRender clusterRender;
    private ClusterClickListener clusterClickListener;

    private static class Cluster {
        final LatLng center;
        final List<ClusterItem> items = new ArrayList<>();

        Cluster(LatLng center) {
            this.center = center;
        }
    }

    public ClusterOverlay(AMap aMap, List<ClusterItem> items, int clusterSize, Context context) {
        this.aMap = aMap;
        LatLng target = aMap.getCameraPosition().target;
        // metres per screen pixel of the Web Mercator map at this zoom and latitude
        double metresPerPx = 156543.034 * Math.cos(Math.toRadians(target.latitude))
                / Math.pow(2, aMap.getCameraPosition().zoom) / context.getResources().getDisplayMetrics().density;
        // Radius in metres: with clusterSize 100 at zoom 15, latitude 30° and density 3,
        // metresPerPx is 156543.034 × 0.866 / 32768 / 3 ≈ 1.38, so the radius is about 138 m.
        double radius = clusterSize * metresPerPx;
        for (ClusterItem item : items) {
            Cluster near = null;
            for (Cluster c : clusters) {
                if (distance(c.center, item.getPosition()) < radius) {
                    near = c;
                    break;
                }
            }
            if (near == null) {
                // The new cluster's centre is this item's position and never moves as more items
                // join it.
                near = new Cluster(item.getPosition());
                clusters.add(near);
            }
            near.items.add(item);
        }
        // From here on this overlay handles the map's marker taps.
        aMap.setOnMarkerClickListener(this);
        addMarkers();
    }

    public void setClusterRenderer(ClusterRender render) {
        clusterRender = render;
        // Draws the markers again so that they get the renderer's icons.
        addMarkers();
    }

    public void setOnClusterClickListener(ClusterClickListener listener) {
        clusterClickListener = listener;
    }

    public void onDestroy() {
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
        // With no clusters left, a later addMarkers adds nothing.
        clusters.clear();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Object cluster = marker.getObject();
        // Markers that carry no Cluster, or taps made with no listener set, return false and are
        // left to the map's default handling.
        if (clusterClickListener == null || !(cluster instanceof Cluster)) {
            return false;
        }
        clusterClickListener.onClick(marker, ((Cluster) cluster).items);
        // True marks the tap as handled.
        return true;
    }

    private void addMarkers() {
        // The old markers go first so that a second call does not leave duplicates on the map.
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
        for (Cluster c : clusters) {
            // Each cluster starts with one item, so get(0) always exists; that first item gives
            // the title, the address and the channel.
            ClusterItem first = c.items.get(0);
            MarkerOptions options = new MarkerOptions().position(c.center).anchor(0.5f, 0.5f)
                    .title(first.getTitle()).snippet(first.getAddress());
            if (clusterRender != null) {
                // Channel 0 when the first item is a RegionItem whose channel name is "现代渠道", 1
                // otherwise.
                int channel = first instanceof RegionItem && "现代渠道".equals(((RegionItem) first).getChannelName()) ? 0 : 1;
                options.icon(BitmapDescriptorFactory.fromBitmap(icon(clusterRender.getDrawAble(c.items.size(), channel), c.items.size())));
            }
            Marker marker = aMap.addMarker(options);
            // Links the marker to its cluster for onMarkerClick.
            marker.setObject(c);
            markers.add(marker);
        }
    }

    /** The render's background with the item count written on it when more than one. */
    private Bitmap icon(Drawable background, int count) {
        // Drawables with no intrinsic size report -1, and Bitmap.createBitmap rejects sizes below
        // 1, so each side is at least 1 px.
        int size = Math.max(1, background.getIntrinsicWidth());
        Bitmap bitmap = Bitmap.createBitmap(size, Math.max(1, background.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        background.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        background.draw(canvas);
        if (count > 1) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            paint.setTextAlign(Paint.Align.CENTER);
            // The text is a third of the icon width: 30 px on a 90 px icon.
            paint.setTextSize(size / 3f);
            // Moves the baseline so the digits sit at the vertical centre: with ascent -28 and
            // descent 7 the baseline is 10.5 px below the middle.
            canvas.drawText(String.valueOf(count), size / 2f, canvas.getHeight() / 2f - (paint.ascent() + paint.descent()) / 2, paint);
        }
        return bitmap;
    }

    private static double distance(LatLng a, LatLng b) {
        double dLat = Math.toRadians(b.latitude - a.latitude);
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a.latitude))
                * Math.cos(Math.toRadians(b.latitude)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        // Haversine distance in metres on a sphere of radius 6,371 km.
        return 6371000 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }
}
