/*
 * Gives an activity a coloured status bar on API 19 and later. It first flags the window's status
 * bar as translucent, then a SystemBarTintManager bound to the activity tints it with the given
 * resource. Older versions are left unchanged.
 */
package com.lorbeto.wenruishushi.utils;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

/*
顶部背景色设置
*/
public class ThemeShentouUtil {

    public static void applyKitKatTranslucency(int color,Activity activity) {
        if (Build.VERSION.SDK_INT >= 19) {
            setTranslucentStatus(true,activity);
            SystemBarTintManager tintManager = new SystemBarTintManager(activity);
            tintManager.setStatusBarTintEnabled(true);
            // The colour argument is used as a resource id, not as a packed colour value.
            tintManager.setStatusBarTintResource(color);
        }
    }

    private static void setTranslucentStatus(boolean on,Activity activity) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        // The flag change only takes effect once the params are handed back through setAttributes.
        win.setAttributes(winParams);
    }
}
