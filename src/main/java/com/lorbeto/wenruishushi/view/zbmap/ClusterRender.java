package com.lorbeto.wenruishushi.view.zbmap;

import android.graphics.drawable.Drawable;

/**
 * Gives the marker background of a cluster: its size and, for a single outlet, its channel
 * (0 modern, 1 traditional).
 */
public interface ClusterRender {
    Drawable getDrawAble(int clusterNum, int channelFlag);
}
