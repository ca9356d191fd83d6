/*
 * Glide transformation that redraws a bitmap with rounded corners on one corner, two corners or
 * all four. transform paints the source through a clamped BitmapShader into a pooled bitmap of the
 * same size. For a selected corner set, it fills the square-cornered areas with rectangles and
 * draws each rounded corner as a quarter-circle pie. For any other type it draws a single round
 * rectangle. The corner type is translated through CornerTypeSwitchMap before the switch.
 */
package com.callerix.cloudclassroom_gxygwypx.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

public final class RoundedCornerTransformation
        implements Transformation<Bitmap> {
    /**
     * Holds an ImageLoadOptions constant that must be 1 or more, because CornerTypeSwitchMap is
     * indexed by the value minus 1.
     */
    private int cornerType = ImageLoadOptions.ALL;
    private int radius = 0;
    /**
     * Side length of the square box each quarter-circle arc is drawn in, equal to twice the
     * radius.
     */
    private int diameter = 0;
    private BitmapPool bitmapPool;

    public RoundedCornerTransformation(Context c, int r, int cornerType) {
        // Glide's bitmap pool is kept so output bitmaps can be reused and returned with the
        // resource.
        bitmapPool = Glide.get(c).getBitmapPool();
        this.cornerType = cornerType;
        radius = r;
        diameter = radius * 2;
    }

    /**
     * The output has the source's size; the requested w and h are not used.
     */
    @Override
    @NonNull
    public final Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int w, int h) {
        Bitmap source = resource.get();
        int width = source.getWidth();
        int height = source.getHeight();
        // A bitmap of the same size is requested from the pool, and a new one is created if the
        // pool returns null.
        Bitmap bitmap = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // The shader samples the source at the same coordinates it is drawn at, so each shape
        // shows the matching part of the image.
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP);
        paint.setShader(shader);
        float w1 = width;
        float h1 = height;
        // The mapped case picks which corners are rounded; a type that maps to 0 falls through to
        // default.
        switch (CornerTypeSwitchMap.CASES[cornerType - 1]) {
            // With width 100, height 80 and radius 10, it fills x 10..100 at full height and x
            // 0..10 for y 10..80. The pie in box (0,0)-(20,20), from 180 degrees sweeping 90,
            // rounds the top-left corner.
            case 1:// 只有左上角
                canvas.drawRect(new RectF(radius, 0f, w1, h1), paint);
                canvas.drawRect(new RectF(0f, radius, radius, h1), paint);
                canvas.drawArc(new RectF(0f, 0f, diameter, diameter), 180f, 90f,
                        true, paint);
                break;
            // Fills everything above h minus radius, plus the bottom strip to the right of radius;
            // the pie from 90 to 180 degrees in the bottom-left box rounds that corner.
            case 2:// 只有左下角
                canvas.drawRect(new RectF(0f, 0f, w1, h1 - radius), paint);
                canvas.drawRect(new RectF(radius, h1 - radius, w1, h1), paint);
                canvas.drawArc(new RectF(0f, h1 - diameter, diameter, h1), 90f,
                        90f, true, paint);
                break;
            // Canvas angles start at the 3 o'clock direction and grow clockwise, so 270 to 360
            // covers the top-right quadrant of the box.
            case 3:// 只有右上角
                canvas.drawRect(new RectF(0f, 0f, w1 - radius, h1), paint);
                canvas.drawRect(new RectF(w1 - radius, radius, w1, h1), paint);
                canvas.drawArc(new RectF(w1 - diameter, 0f, w1, diameter),
                        270f, 90f, true, paint);
                break;
            // Bottom-right uses 0 to 90 degrees, the quadrant below and to the right of the box
            // centre.
            case 4:// 只有右下角
                canvas.drawRect(new RectF(0f, 0f, w1, h1 - radius), paint);
                canvas.drawRect(new RectF(0f, h1 - radius, w1 - radius, h1),
                        paint);
                canvas.drawArc(new RectF(w1 - diameter, h1 - diameter, w1, h1),
                        0f, 90f, true, paint);
                break;
            // For two corners on the same side, the edge strip shrinks to run from radius to h
            // minus radius, so it sits between the two pies.
            case 5:// 有左上角和左下角
                canvas.drawRect(new RectF(radius, 0f, w1, h1), paint);
                canvas.drawRect(new RectF(0f, radius, radius, h1 - radius),
                        paint);
                canvas.drawArc(new RectF(0f, 0f, diameter, diameter), 180f, 90f,
                        true, paint);
                canvas.drawArc(new RectF(0f, h1 - diameter, diameter, h1), 90f,
                        90f, true, paint);
                break;
            case 6:// 有右上角和右下角
                canvas.drawRect(new RectF(0f, 0f, w1 - radius, h1), paint);
                canvas.drawRect(new RectF(w1 - radius, radius, w1, h1 - radius),
                        paint);
                canvas.drawArc(new RectF(w1 - diameter, 0f, w1, diameter),
                        270f, 90f, true, paint);
                canvas.drawArc(new RectF(w1 - diameter, h1 - diameter, w1, h1),
                        0f, 90f, true, paint);
                break;
            case 7:// 有左下角和右下角
                canvas.drawRect(new RectF(0f, 0f, w1, h1 - radius), paint);
                canvas.drawRect(new RectF(radius, h1 - radius, w1 - radius, h1),
                        paint);
                canvas.drawArc(new RectF(0f, h1 - diameter, diameter, h1), 90f,
                        90f, true, paint);
                canvas.drawArc(new RectF(w1 - diameter, h1 - diameter, w1, h1),
                        0f, 90f, true, paint);
                break;
            // The band below radius spans the full width, and the top strip runs between the two
            // arcs; with width 100 and radius 10, that strip is x 10..90.
            case 8:// 有左上角和右上角
                canvas.drawRect(new RectF(0f, radius, w1, h1),
                        paint);
                canvas.drawRect(new RectF(radius, 0f, w1 - radius, radius),
                        paint);
                canvas.drawArc(new RectF(0f, 0f, diameter, diameter), 180f, 90f,
                        true, paint);
                canvas.drawArc(new RectF(w1 - diameter, 0f, w1, diameter),
                        270f, 90f, true, paint);
                break;
            // Covers ALL and any unmapped type by drawing one rounded rectangle over the whole
            // bitmap.
            default:
                canvas.drawRoundRect(new RectF(0, 0, width, height), radius,
                        radius, paint);
                break;
        }
        // The bitmap is wrapped together with the pool, so Glide can return it to that pool when
        // the resource is released.
        return BitmapResource.obtain(bitmap, bitmapPool);
    }

    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }
}
