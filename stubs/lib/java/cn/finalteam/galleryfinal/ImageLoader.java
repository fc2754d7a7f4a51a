// Stand-in for GalleryFinal's ImageLoader (cn.finalteam.galleryfinal), which no registry serves: the
// interface through which the gallery has its pictures loaded. Only the members the app implements.
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import java.io.Serializable;

import cn.finalteam.galleryfinal.widget.GFImageView;

public interface ImageLoader extends Serializable {
    void displayImage(Activity activity, String path, GFImageView imageView, Drawable defaultDrawable, int width, int height);

    void clearMemoryCache();
}
