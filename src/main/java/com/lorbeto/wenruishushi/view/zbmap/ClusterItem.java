package com.lorbeto.wenruishushi.view.zbmap;

import com.amap.api.maps.model.LatLng;

/**
 * One point that the cluster overlay groups with its neighbours.
 */
public interface ClusterItem {
    LatLng getPosition();

    String getTitle();

    String getAddress();
}
