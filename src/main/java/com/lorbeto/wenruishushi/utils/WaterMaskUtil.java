/*
 * Prepares photos for saving: compressImage decodes a file, shrinks it when the file exceeds 200
 * KB, rotates it upright from its EXIF orientation, stamps a diagonal grid of date text plus a
 * logo near the lower-left corner, and writes a JPEG. compressImage2 runs the same pipeline
 * without the stamp and then asks the media scanner to index the result. Both keep the working
 * bitmap in the static comBit and store the context in the static contexts, which
 * createWaterMaskBitmap reads for its text size, so one of them must run before any
 * createWaterMask* call. The other helpers place a logo or text at a corner or the center, convert
 * dp to pixels, and scale or rotate bitmaps.
 */
package com.lorbeto.wenruishushi.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class WaterMaskUtil {

    /**
     * Working bitmap for compressImage and compressImage2; each step replaces it, and because it
     * is static it is shared by every caller.
     */
    private static Bitmap comBit;
    /**
     * Set by compressImage or compressImage2; createWaterMaskBitmap reads it to size its date
     * text, so it must be set before any watermark is drawn.
     */
    private static Context contexts;

    /**
     * quality is the JPEG quality handed to Bitmap.compress, and logo is drawn 5 dp in from the
     * left and bottom edges.
     */
    public static String compressImage(String srcPath, String filePath, int quality, Context context, Bitmap logo) {

        contexts = context;
        comBit = BitmapFactory.decodeFile(srcPath);
        Log.d("compressImage", "zoomBitmap: width: " + comBit.getWidth() + " ; height: "
                + comBit.getHeight() + " ; size: " + new File(srcPath).length());

        // Only files over 204800 bytes are resized: sizeCompress redraws the bitmap into a
        // same-size ARGB_8888 bitmap, then getSmallBitmap scales it to 1280 px wide for landscape
        // or 576 px wide otherwise.
        if(new File(srcPath).length() > 1024 * 200){
            comBit = sizeCompress(comBit, comBit.getWidth(), comBit.getHeight());
            comBit = getSmallBitmap(comBit);
        }

        // Rotation comes after the resize, so getSmallBitmap's landscape test sees the stored
        // orientation; for example, a 4000 × 3000 image tagged 90 degrees becomes 1280 × 960 and
        // then 960 × 1280.
        int degree = readPictureDegree(srcPath);
        Log.d("compressImage", "degree:" + degree);
        if (degree != 0){
            comBit = rotateBitmap(comBit, degree);
        }


        Bitmap waterMaskBitmap = logo;
        comBit = createWaterMaskLeftBottom(context, comBit, waterMaskBitmap,
                5, 5);


        File file = new File(filePath);

        try {
            // A missing file gets its parent directories created first; an existing file is
            // deleted so the new JPEG replaces it.
            if (!file.exists()) {
                file.getParentFile().mkdirs();
            }else{
                file.delete();
            }
            // Closing in finally releases the stream even when compress throws.
            FileOutputStream out = new FileOutputStream(file);
            try {
                comBit.compress(Bitmap.CompressFormat.JPEG, quality, out);
            } finally {
                out.close();
            }
            Log.d("compressImage","zoomBitmap: width:" + comBit.getWidth() + " ; height:"
                    + comBit.getHeight() + " ;" + "SIZE: "
                    + new File(filePath).length());
        } catch (Exception e) {
            // Any failure is swallowed, so the path is returned whether or not the JPEG was
            // written.
            return file.getPath();
        }

        return file.getPath();
    }

    public static String compressImage2(String srcPath, String filePath, int quality, Context context) {
        comBit = BitmapFactory.decodeFile(srcPath);
        Log.d("compressImage", "zoomBitmap: width:" + comBit.getWidth() + " ; height:"
                + comBit.getHeight());

        if(new File(srcPath).length() > 1024 * 200){
            comBit = sizeCompress(comBit, comBit.getWidth(), comBit.getHeight());
            comBit = getSmallBitmap(comBit);
        }

        int degree = readPictureDegree(srcPath);
        if (degree != 0){
            comBit = rotateBitmap(comBit, degree);
        }
        // contexts is set here as well, so later watermark calls still have a context.
        contexts = context;

        File file = new File(filePath);
        try {
            if (!file.exists()) {
                file.getParentFile().mkdirs();
            }else{
                file.delete();
            }
            FileOutputStream out = new FileOutputStream(file);
            try {
                comBit.compress(Bitmap.CompressFormat.JPEG, quality, out);
            } finally {
                out.close();
            }
            // Reached only when the write succeeded; on an exception both the scan request and the
            // error are dropped, and the path is still returned.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.parse("file://"+file.getPath());
            intent.setData(uri);
            context.sendBroadcast(intent);
        } catch (Exception e) {
        }

        return file.getPath();
    }

    /**
     * The dp margins are converted with dp2px and used directly as the logo's top-left corner.
     */
    public static Bitmap createWaterMaskLeftTop(Context context, Bitmap src,
                                                Bitmap waterMask, int marginLeft, int marginTop) {
        marginLeft = dp2px(context, marginLeft);
        marginTop = dp2px(context, marginTop);

        return createWaterMaskBitmap(src, waterMask, marginLeft, marginTop);
    }

    public static Bitmap createWaterMaskRightBottom(Context context,
                                                    Bitmap src, Bitmap waterMask, int marginRight, int marginBottom) {

        marginRight = dp2px(context, marginRight);
        marginBottom = dp2px(context, marginBottom);

        // Places the logo's right and bottom edges marginRight and marginBottom pixels in from the
        // bitmap's edges; for example, a 1000 px wide src with a 100 px logo and a 10 px margin
        // gives left 890.
        int left = src.getWidth() - waterMask.getWidth() - marginRight;
        int top = src.getHeight() - waterMask.getHeight() - marginBottom;

        return createWaterMaskBitmap(src, waterMask, left, top);
    }

    public static Bitmap createWaterMaskRightTop(Context context, Bitmap src,
                                                 Bitmap waterMask, int marginRight, int marginTop) {

        marginRight = dp2px(context, marginRight);
        marginTop = dp2px(context, marginTop);

        int left = src.getWidth() - waterMask.getWidth() - marginRight;
        int top = marginTop;
        return createWaterMaskBitmap(src, waterMask, left, top);
    }
    
    /**
     * compressImage calls this with 5 dp margins; top = src height − logo height − marginBottom,
     * for example 960 − 60 − 15 = 885.
     */
    public static Bitmap createWaterMaskLeftBottom(Context context,
                                                   Bitmap src, Bitmap waterMask, int marginLeft, int marginBottom) {
        marginLeft = dp2px(context, marginLeft);
        marginBottom = dp2px(context, marginBottom);

        int left = marginLeft;
        int top = src.getHeight() - waterMask.getHeight() - marginBottom;
        return createWaterMaskBitmap(src, waterMask, left, top);
    }

    /**
     * No margins and no dp conversion; integer division centers the logo, for example (1280 − 101)
     * / 2 = 589.
     */
    public static Bitmap createWaterMaskCenter(Bitmap src, Bitmap waterMask) {

        int left = (src.getWidth() - waterMask.getWidth()) / 2;
        int top = (src.getHeight() - waterMask.getHeight()) / 2;

        return createWaterMaskBitmap(src, waterMask, left, top);
    }

    /**
     * Returns a new ARGB_8888 bitmap the size of src, or null when src is null, holding src, a
     * tiled layer of grey 8 dp date text and the logo at (left, top).
     */
    private static Bitmap createWaterMaskBitmap(Bitmap src, Bitmap watermark,
                                                int left, int top) {
        if (src == null) {
            return null;
        }
        int width = src.getWidth();
        int height = src.getHeight();
        Bitmap newb = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);


        Canvas canvas = new Canvas(newb);
        canvas.drawBitmap(src, 0, 0, null);


        Paint paint = new Paint();
        paint.setDither(true);
        paint.setColor(Color.parseColor("#696969"));
        paint.setTextSize(dp2px(contexts, 8));
        paint.setAntiAlias(true);
        // Text is drawn in a coordinate space rotated 45 degrees, so the rows run diagonally;
        // rotating back before the logo keeps the logo upright at its given position.
        canvas.rotate(45);

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // The width of a sample date string, doubled, sets the horizontal step between tiles,
        // leaving about one text width of gap; rows are 80 px apart.
        float textLength = paint.measureText("2018-12-12");
        // The loops start at the negative clip bounds so that the rotated rows still reach every
        // corner of the bitmap.
        for (int i = -canvas.getClipBounds().bottom; i <= canvas.getClipBounds().bottom; i+=80) {
            for (float j = -canvas.getClipBounds().right; j < canvas.getClipBounds().right; j+= (textLength * 2)) {
                // Each tile shows the yyyy-MM-dd part of MyAMapLocationUtils.getlocationDate(),
                // parsed as yyyy-MM-dd HH:mm:ss; an empty or null value falls back to today's
                // date, and a parse failure skips that tile after printing the stack trace.
                String locationDate = MyAMapLocationUtils.getlocationDate();
                SimpleDateFormat dates= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                try {
                    if ("".equals(locationDate) || locationDate == null) {
                        canvas.drawText(format.format(new Date()), j, i, paint);
                    } else {
                        canvas.drawText(format.format(dates.parse(locationDate)), j, i, paint);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        canvas.rotate(-45);
        // Drawn last, so the logo covers any text beneath it.
        canvas.drawBitmap(watermark, left, top, null);

        canvas.save();
        canvas.restore();
        return newb;
    }

    /**
     * Each drawTextTo* method takes textSize and margins in dp and passes a text baseline to
     * drawTextToBitmap; here the text height is added to marginTop so the top of the first line
     * sits about marginTop below the top edge.
     */
    public static Bitmap drawTextToLeftTop(Context context, Bitmap bitmap,
                                           String text, int textSize, int color, int marginLeft, int marginTop) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(dp2px(context, textSize));
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        marginLeft = dp2px(context, marginLeft);
        marginTop = dp2px(context, marginTop);

        return drawTextToBitmap(context, bitmap, text, paint, bounds,
                marginLeft, marginTop + bounds.height());
    }
    
    public static Bitmap drawTextToRightBottom(Context context,
                                               Bitmap bitmap, String text, int textSize, int color,
                                               int marginRight, int marginBottom) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(dp2px(context, textSize));
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        marginRight = dp2px(context, marginRight);
        marginBottom = dp2px(context, marginBottom);
        // x puts the text's measured right edge marginRight from the right side; y is the
        // baseline, so descenders can reach below marginBottom.
        int x = bitmap.getWidth() - bounds.width() - marginRight;
        int y = bitmap.getHeight() - marginBottom;

        return drawTextToBitmap(context, bitmap, text, paint, bounds, x, y);
    }
    
    

    public static Bitmap drawTextToRightTop(Context context, Bitmap bitmap,
                                            String text, int textSize, int color, int marginRight, int marginTop) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(dp2px(context, textSize));
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        marginRight = dp2px(context, marginRight);
        marginTop = dp2px(context, marginTop);
        int x = bitmap.getWidth() - bounds.width() - marginRight;
        // The baseline is marginTop plus the text height, which puts the top of the first line
        // near marginTop.
        int y = marginTop + bounds.height();

        return drawTextToBitmap(context, bitmap, text, paint, bounds, x, y);
    }
    
    
    public static Bitmap drawTextToLeftBottom(Context context, Bitmap bitmap,
                                              String text, int textSize, int color, int marginLeft,
                                              int marginBottom) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(dp2px(context, textSize));
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        marginLeft = dp2px(context, marginLeft);
        // Two extra dp are added before conversion; for example, marginBottom 5 at density 3
        // becomes (int)(7 × 3 + 0.5) = 21 px up from the bottom.
        marginBottom = dp2px(context, marginBottom+2);
        int x = marginLeft;
        int y = bitmap.getHeight() - marginBottom;

        return drawTextToBitmap(context, bitmap, text, paint, bounds, x, y);
    }
    
    
    public static Bitmap drawTextToCenter(Context context, Bitmap bitmap,
                                          String text, int textSize, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(dp2px(context, textSize));
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        int x = (bitmap.getWidth() - bounds.width()) / 2;
        // A baseline of (height + textHeight) / 2 centers a single line, for example (1000 + 40) /
        // 2 = 520 spans 480 to 520; with several lines only the first is centered and the rest go
        // below it.
        int y = (bitmap.getHeight() + bounds.height()) / 2;
        
        return drawTextToBitmap(context, bitmap, text, paint, bounds, x, y);
    }
    
    private static Bitmap drawTextToBitmap(Context context, Bitmap bitmap,
                                           String text, Paint paint, Rect bounds, int left, int top) {
        // Draws on a mutable copy, so the passed-in bitmap is left unchanged; a null config falls
        // back to ARGB_8888.
        Bitmap.Config bitmapConfig = bitmap.getConfig();
        if (bitmapConfig == null) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        bitmap = bitmap.copy(bitmapConfig, true);

        paint.setDither(true);
        paint.setFilterBitmap(true);

        Canvas canvas = new Canvas(bitmap);
        drawMultiLineText(text, left, top, paint, canvas);

        return bitmap;
    }

    /**
     * Splits text on "\n" and draws every line at x alginLeft, with the first baseline at
     * alginTop.
     */
    private static void drawMultiLineText(String text, float alginLeft,
                                   float alginTop, Paint paint, Canvas canvas) {
        String[] arrayString = text.split("\n");
        // Line height is the font's ascent-to-descent span, plus the stroke width for stroked
        // styles.
        float lineHeight = (-paint.ascent() + paint.descent());

        if (paint.getStyle() == Paint.Style.FILL_AND_STROKE
                || paint.getStyle() == Paint.Style.STROKE) {
            lineHeight += paint.getStrokeWidth();
        }

        // extra spacing of a tenth of the line height between lines
        float distance = lineHeight * 0.1F;

        // Line pos has its baseline at alginTop + pos × (lineHeight + distance); for example,
        // lineHeight 25 gives baselines at alginTop, +27.5 and +55.
        for (int pos = 0; pos < arrayString.length; pos++) {
            float linePaddingTop = (lineHeight + distance) * pos + alginTop;

            canvas.drawText(arrayString[pos], alginLeft, linePaddingTop, paint);
        }
    }


    /**
     * Multiplies by the screen density and adds 0.5 before truncating, which rounds positive
     * values to the nearest pixel; for example, 5 dp at density 2.75 gives 13.75 + 0.5, so 14 px.
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * UNSPECIFIED measure specs let the view take its natural size and lay itself out at the
     * origin without a parent; the view's drawing cache bitmap is returned.
     */
    public static Bitmap convertViewToBitmap(View view) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        return bitmap;
    }

    /**
     * Scales both axes by w / width, which keeps the aspect ratio; for example, a 2000 × 3000
     * bitmap with w 1000 uses 0.5 and gives 1000 × 1500.
     */
    public static Bitmap zoomBitmap(Bitmap bitmap, int w, int h){
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Log.d("zoomBitmap", "zoomBitmap: width:" + width + " ; height:" + height);
        Matrix matrix = new Matrix();
        float scaleWidht = ((float) w / width);
        Log.d("zoomBitmap", "zoomBitmap: scaleWidth:" + scaleWidht);
        matrix.postScale(scaleWidht, scaleWidht);
        Bitmap newbmp = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        return newbmp;
    }

    /**
     * Expects options already filled by a bounds-only decode. Returns 1 when the image fits;
     * otherwise it returns the smaller rounded ratio, so for 3000 × 4000 against 720 × 1280 it
     * compares round(4.17) = 4 with round(3.125) = 3 and returns 3.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options,
                                            int reqWidth, int reqHeight) {
        final int width = options.outWidth;
        final int height = options.outHeight;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }

    /**
     * Decodes in two passes: the first, with inJustDecodeBounds set, reads only the dimensions,
     * and the second decodes the file subsampled toward 720 × 1280.
     */
    public static Bitmap getSmallBitmap(String filePath) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = calculateInSampleSize(options, 720, 1280);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

    public static Bitmap getSmallBitmap(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Log.d("zoomBitmap", "zoomBitmap: width:" + width + " ; height:" + height);
        // The target width is 1280 for landscape and 576 otherwise, squares included, and both
        // axes use the same factor, which also enlarges smaller bitmaps; for example, 4000 × 3000
        // becomes 1280 × 960 and 3000 × 4000 becomes 576 × 768.
        float scaleWidth = (float) (width > height ? 1280 : 576) / width;
        matrix.setScale(scaleWidth, scaleWidth);
        Bitmap b = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return b;
    }

    /**
     * Maps the EXIF orientation tag to 90, 180 or 270 degrees; any other value, including a
     * missing tag or a mirrored orientation, and any IOException give 0.
     */
    public static int readPictureDegree(String path) {
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            Log.d("readPictureDegree", "readPictureDegree: " + orientation);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * A null bitmap is returned as is; otherwise the result is a new filtered bitmap rotated by
     * degrees, whose width and height swap for 90 and 270.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        if (bitmap != null) {
            Matrix m = new Matrix();
            m.postRotate(degrees);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                    bitmap.getHeight(), m, true);
        }
        return bitmap;
    }

    /**
     * Draws the whole source scaled into an oWidth × oHeight ARGB_8888 bitmap; compressImage
     * passes the source's own size, so the result is a same-size ARGB_8888 copy.
     */
    public static Bitmap sizeCompress(Bitmap originalImage, int oWidth, int oHeight) {
        Bitmap cropedBitmap = Bitmap.createBitmap(oWidth, oHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(cropedBitmap);
        canvas.drawBitmap(originalImage, null, new Rect(0, 0, oWidth, oHeight), null);
        return cropedBitmap;
    }
}
