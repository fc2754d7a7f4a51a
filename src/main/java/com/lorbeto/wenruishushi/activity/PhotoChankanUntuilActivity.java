/*
 * Full-screen viewer for a single image, displayed through the global ImageLoader instance.
 * Callers open it with actionStart, which passes the path as the "url" extra.
 */
package com.lorbeto.wenruishushi.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.base.BaseActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Shows one photo full screen: the extra "url" is a local file path or the server's http URL. A
 * tap closes it.
 */
public class PhotoChankanUntuilActivity extends BaseActivity {

    public static void actionStart(Activity activity, String url) {
        Intent intent = new Intent(activity, PhotoChankanUntuilActivity.class);
        intent.putExtra("url", url);
        activity.startActivity(intent);
        // Fades the viewer in while the calling screen holds in place, instead of the default
        // transition.
        activity.overridePendingTransition(R.anim.fade, R.anim.hold);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_chankan);
        ImageView photo = findViewById(R.id.photo);
        String url = getIntent().getStringExtra("url");
        ImageLoader.getInstance().displayImage(url.startsWith("http") ? url : "file://" + url, photo);
        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
