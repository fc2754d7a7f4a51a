package com.lorbeto.wenruishushi.utils;

import android.content.Context;

/**
 * Screen unit conversion.
 */
public class ScreenUtils {

    /**
     * dp to pixels at the screen's density, rounded.
     */
    public static int dip2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
