package com.lorbeto.wenruishushi.view.zbmap.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The map screen's bottom sheet that, as in the AMap app, stops collapsed, half way and expanded
 * (material's BottomSheetBehavior with fitToContents off, set in the layout).
 */
public class GaoDeBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    public GaoDeBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The behaviour the layout gave to the view. */
    @SuppressWarnings("unchecked")
    public static <V extends View> GaoDeBottomSheetBehavior<V> from(V view) {
        return (GaoDeBottomSheetBehavior<V>) BottomSheetBehavior.from(view);
    }

    /** States and slide offset, as BottomSheetBehavior reports them. */
    public abstract static class BottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    }
}
