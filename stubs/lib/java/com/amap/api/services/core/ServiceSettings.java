// Stand-in for com.amap.api.services.core.ServiceSettings (AMap search SDK): the privacy consent that a
// GeocodeSearch needs first. See com.amap.api.services.geocoder.GeocodeSearch.
package com.amap.api.services.core;

import android.content.Context;

public class ServiceSettings {
    static boolean privacyAgreed;

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public static boolean isPrivacyAgreed() {
        return privacyAgreed;
    }
}
