// Stand-in for com.tencent.map.geolocation.TencentLocation (Tencent location SDK): one fix with its address
// (null when none was found) and place name. Only the members the app calls; see TencentLocationManager.
package com.tencent.map.geolocation;

public interface TencentLocation {
    int ERROR_OK = 0;

    double getLatitude();

    double getLongitude();

    String getAddress();

    String getName();

    long getTime();
}
