package com.lorbeto.wenruishushi.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The one progress dialog the app shows while it waits for the server. Showing a new one closes
 * the one before; stopProgress closes whichever is open.
 */
public class DialogUtils {
    private static ProgressDialog progressDialog;

    public static void showProgress(Context context) {
        showProgress(context, "加载中…");
    }

    public static void showProgress(Context context, int resId) {
        showProgress(context, context.getString(resId));
    }

    public static void showProgress(Context context, String message) {
        stopProgress(context);
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    /** Shown while photos are being uploaded. */
    public static void showUploadProgress(Context context) {
        showProgress(context, "正在上传，请稍候…");
    }

    public static void stopProgress(Context context) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }
}
