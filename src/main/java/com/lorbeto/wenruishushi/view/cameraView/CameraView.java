/*
 * Lets the user take one photo and hands its file path back to the caller. The camera is opened in
 * onResume once CAMERA is granted and released in onPause, so it is held only while the screen is
 * in front. The preview is started from both openCamera and surfaceCreated, and only the later of
 * the two succeeds, because it needs both an open camera and a valid surface. A tap takes the
 * picture, and its callback saves the bytes and finishes the activity.
 */
package com.lorbeto.wenruishushi.view.cameraView;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.lorbeto.wenruishushi.R;
import com.lorbeto.wenruishushi.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The app's capture screen: a preview of the back camera and a 拍照 button. The JPEG is saved in
 * the app's Pictures directory as "lorbeto-<yyyy-MM-dd-HH-mm-ss>-<millis>.jpg" (the marker tells
 * the forms it is the app's own file) and its path goes back as "resultPath" with result code
 * {@link #RESULT_PHOTO}. Leaving without a shot returns no data.
 */
public class CameraView extends BaseActivity implements SurfaceHolder.Callback {
    /**
     * Result code that comes with the saved path; an IOException while saving sets no result, so
     * the caller gets RESULT_CANCELED and no data.
     */
    private static final int RESULT_PHOTO = 77777;
    private static final int REQUEST_CAMERA_PERMISSION = 1;
    private SurfaceHolder holder;
    private Camera camera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_view);
        holder = ((SurfaceView) findViewById(R.id.camera_preview)).getHolder();
        holder.addCallback(this);
        findViewById(R.id.take_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (camera != null) {
                    // Disabled before the shot so a second tap cannot start another takePicture
                    // while one is pending; it is never enabled again because savePhoto finishes
                    // the activity in every case.
                    v.setEnabled(false);
                    camera.takePicture(null, null, new Camera.PictureCallback() {
                        @Override
                        public void onPictureTaken(byte[] data, Camera camera) {
                            savePhoto(data);
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else {
            // The permission dialog pauses the activity, and when it closes onResume runs again
            // and opens the camera if access was granted, so onRequestPermissionsResult only has
            // to handle a refusal.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (camera != null) {
            camera.release();
            // Set back to null so the next onResume opens the camera again through openCamera.
            camera = null;
        }
    }

    private void openCamera() {
        // Keeps a second onResume from opening the camera while it is still held.
        if (camera == null) {
            camera = Camera.open();
            // Portrait: the preview is turned, and the JPEG gets the matching EXIF rotation.
            camera.setDisplayOrientation(90);
            Camera.Parameters parameters = camera.getParameters();
            parameters.setRotation(90);
            camera.setParameters(parameters);
            startPreview();
        }
    }

    private void startPreview() {
        try {
            // Either the surface is not ready yet when openCamera runs, or the camera is not open
            // yet when surfaceCreated runs; whichever happens second starts the preview.
            if (camera != null && holder.getSurface() != null && holder.getSurface().isValid()) {
                camera.setPreviewDisplay(holder);
                camera.startPreview();
            }
        } catch (IOException e) {
            // The failure is only logged, and the screen stays without a preview.
            Log.d("CameraView", "startPreview: " + e);
        }
    }

    private void savePhoto(byte[] data) {
        // The seconds stamp plus the millisecond count keep two shots taken in the same second
        // apart.
        String name = "lorbeto-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date())
                + "-" + System.currentTimeMillis() + ".jpg";
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
        try {
            // Creates the Pictures directory on first use; the result is ignored because mkdirs
            // also returns false when the directory already exists.
            file.getParentFile().mkdirs();
            FileOutputStream out = new FileOutputStream(file);
            try {
                out.write(data);
            } finally {
                // Closing in finally releases the stream even if write throws; that exception
                // still reaches the catch, so no result is set.
                out.close();
            }
            setResult(RESULT_PHOTO, new Intent().putExtra("resultPath", file.getAbsolutePath()));
        } catch (IOException e) {
            Log.d("CameraView", "savePhoto: " + e);
        }
        // Runs after success and after failure alike, so the caller always gets control back after
        // one shot.
        finish();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (camera != null) {
            // Only the preview stops here; the camera itself is released in onPause.
            camera.stopPreview();
        }
    }
}
