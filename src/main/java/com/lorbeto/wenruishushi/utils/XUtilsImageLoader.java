package com.lorbeto.wenruishushi.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.widget.GFImageView;

import org.xutils.image.ImageOptions;
import org.xutils.x;


public class XUtilsImageLoader implements ImageLoader {
    /**
     * Decode config used for every image; the no-argument constructor picks RGB_565.
     */
    private Bitmap.Config mImageConfig;

    public XUtilsImageLoader() {
        this(Bitmap.Config.RGB_565);
    }

    public XUtilsImageLoader(Bitmap.Config config) {
        this.mImageConfig = config;
    }

    @Override
    public void displayImage(Activity activity, String path, GFImageView imageView, Drawable defaultDrawable, int width, int height) {
        // Decodes at the requested width and height, crops to fit, and bypasses the memory cache.
        ImageOptions imageOptions = new ImageOptions.Builder().setLoadingDrawable(defaultDrawable)
                .setFailureDrawable(defaultDrawable)
                .setConfig(mImageConfig)
                .setSize(width, height)
                .setCrop(true)
                .setUseMemCache(false)
                .build();

        x.image().bind(imageView, "file://" + path, imageOptions);
    }


    @Override
    public void clearMemoryCache() {

    }
}
