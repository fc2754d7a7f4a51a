package com.lorbeto.wenruishushi.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Re-encodes a photo as JPEG with a line of text (who and when) drawn at its bottom left, using
 * WaterMaskUtil's steps.
 */
public class ImageCompressionUtil {

    /**
     * Shrinks a file over 200 KB to the app's photo width, turns it upright, writes text on it and
     * saves it to filePath.
     */
    public static void compressImage(String srcPath, String filePath, int quality, Context context, String text) {
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath);
        if (new File(srcPath).length() > 1024 * 200) {
            bitmap = WaterMaskUtil.getSmallBitmap(bitmap);
        }
        save(upright(srcPath, bitmap), filePath, quality, context, text);
    }

    /**
     * For large files: decodes at a reduced sample size (about 720x1280) before writing the text.
     */
    public static void qCompressImage(String srcPath, String filePath, int quality, Context context, String text) {
        save(upright(srcPath, WaterMaskUtil.getSmallBitmap(srcPath)), filePath, quality, context, text);
    }

    /**
     * Writes the text on the photo at its full size.
     */
    public static void waterImage(String srcPath, String filePath, int quality, Context context, String text) {
        save(upright(srcPath, BitmapFactory.decodeFile(srcPath)), filePath, quality, context, text);
    }

    private static Bitmap upright(String srcPath, Bitmap bitmap) {
        int degree = WaterMaskUtil.readPictureDegree(srcPath);
        return degree == 0 ? bitmap : WaterMaskUtil.rotateBitmap(bitmap, degree);
    }

    private static void save(Bitmap bitmap, String filePath, int quality, Context context, String text) {
        bitmap = WaterMaskUtil.drawTextToLeftBottom(context, bitmap, text, 12, Color.RED, 5, 5);
        try {
            FileOutputStream out = new FileOutputStream(filePath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
