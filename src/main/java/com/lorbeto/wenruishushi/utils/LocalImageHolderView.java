/*
 * Creates one stretched ImageView per banner page in createView, then sets its picture in updateUI
 * from the page's data, which must be an Integer drawable id.
 */
package com.lorbeto.wenruishushi.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;

/**
 * One banner page showing a local drawable, given by its resource id.
 */
public class LocalImageHolderView implements Holder<Object> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void updateUI(Context context, int position, Object data) {
        // The cast throws ClassCastException if the banner is given anything other than Integer
        // ids.
        imageView.setImageResource((Integer) data);
    }
}
