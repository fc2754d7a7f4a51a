/*
 * Holds one outlet's position, name, address and channel name as they were given to the
 * constructor. The three ClusterItem getters return the stored values, and getChannelName exposes
 * the channel name for drawing the marker.
 */
package com.lorbeto.wenruishushi.view.zbmap;

import com.amap.api.maps.model.LatLng;

/**
 * An outlet on the map: position, name, address and channel name (现代渠道 or another).
 */
public class RegionItem implements ClusterItem {
    private LatLng latLng;
    private String title;
    private String address;
    private String channelName;

    public RegionItem(LatLng latLng, String title, String address, String channelName) {
        this.latLng = latLng;
        this.title = title;
        this.address = address;
        this.channelName = channelName;
    }

    @Override
    public LatLng getPosition() {
        return latLng;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getAddress() {
        return address;
    }

    public String getChannelName() {
        return channelName;
    }
}
