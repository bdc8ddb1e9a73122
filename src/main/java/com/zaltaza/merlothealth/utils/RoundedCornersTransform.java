/*
 * A Glide bitmap transformation that centre-crops the image to the target size and then rounds
 * only the chosen corners. The radius is turned from dp into pixels once, in the constructor, and
 * setNeedCorner picks the corners. These five values also make up equals, hashCode and the disk
 * cache key, so results with different shapes are cached apart. All corners stay square until
 * setNeedCorner is called.
 */
package com.zaltaza.merlothealth.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide 变换：居中裁剪后只把选中的角画成圆角（半径单位 dp）。
 */
public class RoundedCornersTransform extends BitmapTransformation {

    private final float radius;
    private boolean leftTop, rightTop, leftBottom, rightBottom;

    public RoundedCornersTransform(Context context, float radiusDp) {
        // For example, 8dp at density 3.0 gives 24px.
        radius = radiusDp * context.getResources().getDisplayMetrics().density;
    }

    /** 哪些角是圆角 */
    public void setNeedCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // The result bitmap comes from Glide's pool at the cropped size. ARGB_8888 keeps the alpha
        // channel that the transparent corners need.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The CLAMP shader paints the source pixels only where the path is filled, so the area
        // outside the rounded rectangle is left undrawn.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // addRoundRect takes x,y radius pairs clockwise from the top left: top left, top right,
        // bottom right, bottom left. That is why leftBottom comes last.
        float[] radii = {
                leftTop ? radius : 0, leftTop ? radius : 0, rightTop ? radius : 0, rightTop ? radius : 0,
                rightBottom ? radius : 0, rightBottom ? radius : 0, leftBottom ? radius : 0, leftBottom ? radius : 0};
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radii, Path.Direction.CW);
        new Canvas(result).drawPath(path, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornersTransform)) return false;
        RoundedCornersTransform other = (RoundedCornersTransform) o;
        // Float radii are compared exactly, so two transforms built with the same dp value at the
        // same density match.
        return other.radius == radius && other.leftTop == leftTop && other.rightTop == rightTop
                && other.leftBottom == leftBottom && other.rightBottom == rightBottom;
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key is hashed as UTF-8 bytes. A 24px radius with only the top corners rounded gives
        // "RoundedCornersTransform24.0truetruefalsefalse".
        messageDigest.update(key().getBytes(Charset.forName("UTF-8")));
    }

    private String key() {
        return "RoundedCornersTransform" + radius + leftTop + rightTop + leftBottom + rightBottom;
    }
}
