/*
 * Supplies a base xUtils progress callback whose lifecycle hooks do nothing, so subclasses
 * override only the hooks they need. Its onError turns failures into toasts and log lines.
 * Subclasses such as the fragment's upload callback call super.onError to keep this reporting and
 * then do their own cleanup.
 */
package com.lorbeto.wenruishushi.http;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import org.xutils.common.Callback;
import org.xutils.ex.HttpException;
import org.xutils.x;

/**
 * 描述：添加网络异常判定
 */
public class RequestCallBack<T> implements Callback.ProgressCallback<T> {
    private static final String TAG = "RequestCallBack";
    private Context context;
    private boolean isShowProgeress;

    public RequestCallBack(Context context) {
        this.context = context;
    }


    public RequestCallBack(Context context, boolean showProgeress) {
        this.context = context;
        this.isShowProgeress = showProgeress;

    }

    @Override
    public void onWaiting() {

    }

    @Override
    public void onStarted() {

    }

    @Override
    public void onLoading(long total, long current, boolean isDownloading) {

    }

    @Override
    public void onSuccess(T result) {

    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        // An HTTP status failure shows a long toast with the response code and logs the message
        // and error body. Other exceptions show their message unless it is null or exactly the
        // empty-list index message; in that case it is only logged, or ignored when null.
        if (ex instanceof HttpException) {
            HttpException httpException = (HttpException) ex;
            int responseCode = httpException.getCode();
            String responseMsg = httpException.getMessage();
            String errorResult = httpException.getResult();
            // Toasts use the xUtils application context rather than the stored context, so they
            // can still be shown after the calling screen has gone.
            Toast.makeText(x.app(), "网络异常,请检查网络："+responseCode, Toast.LENGTH_LONG).show();
            Log.d(TAG, "onError: responseMsg"+responseMsg);
            Log.d(TAG, "onError: errorResult"+errorResult);
        } else {
            if(ex.getMessage()!=null){
                Log.d(TAG, "onError: ex.getMessage()"+ex.getMessage());
                if (!"Invalid index 0, size is 0".equals(ex.getMessage()))
                    Toast.makeText(x.app(), "网络异常:"+ex.getMessage(), Toast.LENGTH_LONG).show();
            }

        }
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {

    }

    @Override
    public void onFinished() {

    }
}
