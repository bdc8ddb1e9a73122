/*
 * Static helpers that use Glide to load an image from a URL or a byte array into an ImageView,
 * plus one that formats the current time. Each call builds its own RequestOptions, and no state is
 * shared between calls. The circular variants crop to a circle and skip both the memory and disk
 * caches. The rounded variants decode to a Bitmap and apply RoundedCornersTransform with a corner
 * radius and four corner flags.
 */
package com.zaltaza.merlothealth.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zaltaza.merlothealth.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class GlideUtils {
    /**
     * Plain load with Glide's defaults: no placeholder, no transform, and caching left on.
     */
    public static void display(Context context, String url, ImageView imageView){
        Glide.with(context).load(url).into(imageView);
    }
    /**
     * With both caches off, a changed image at the same URL appears on the next call, but every
     * call downloads again; the placeholder shows until the load finishes.
     */
    public static void displayRound(Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions();
        // In Glide 4 these option calls change the object in place, so their return values need
        // not be kept.
        options.placeholder(R.mipmap.cricle_one);
        options.circleCrop();
        options.skipMemoryCache(true);
        options.diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(context).load(url).apply(options).into(imageView);
    }
    public static void displayRoundsTOP(Context context, String url, ImageView imageView){
        // Radius 16 with flags true, true, false, false, while displayRounds passes 30 with four
        // true flags; Glide is bound to UIUtils.getContext() here rather than to the passed
        // context.
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(UIUtils.getContext(), 16);
        roundedCornersTransform.setNeedCorner(true, true, false, false);
        RequestOptions options = new RequestOptions().
                placeholder(R.color.background_gray).transform(roundedCornersTransform);
        // This later placeholder call replaces the gray colour set just above, so the image
        // resource is what shows while loading.
        options.placeholder(R.mipmap.pinglun_one);
        // asBitmap makes Glide decode to a Bitmap, so an animated source appears as a single still
        // frame before the transform runs.
        Glide.with(UIUtils.getContext()).asBitmap().load(url).
                apply(options).into(imageView);
    }
    public static void displayRounds(Context context, String url, ImageView imageView){
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(UIUtils.getContext(), 30);
        roundedCornersTransform.setNeedCorner(true, true, true, true);
        RequestOptions options = new RequestOptions().
                placeholder(R.color.background_gray).transform(roundedCornersTransform);
        options.placeholder(R.mipmap.pinglun_one);
        Glide.with(UIUtils.getContext()).asBitmap().load(url).
                apply(options).into(imageView);
    }
    public static void displayRoundRadius(Context context, String url, ImageView imageView){
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(UIUtils.getContext(), 10);
        roundedCornersTransform.setNeedCorner(true, true, true, true);
        RequestOptions options = new RequestOptions().
                placeholder(R.color.background_gray).transform(roundedCornersTransform);
        options.placeholder(R.mipmap.pinglun_one);
        Glide.with(UIUtils.getContext()).asBitmap().load(url).
                apply(options).into(imageView);
    }
    public static void displayRoundRadiusTwenty(Context context, String url, ImageView imageView){
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(UIUtils.getContext(), 20);
        roundedCornersTransform.setNeedCorner(true, true, true, true);
        RequestOptions options = new RequestOptions().
                placeholder(R.color.background_gray).transform(roundedCornersTransform);
        options.placeholder(R.mipmap.pinglun_one);
        Glide.with(UIUtils.getContext()).asBitmap().load(url).
                apply(options).into(imageView);
    }
    public static void displayRoundVideo(Context context, String url, ImageView imageView){
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(UIUtils.getContext(), 0);
        roundedCornersTransform.setNeedCorner(true, true, true, true);
        RequestOptions options = new RequestOptions().
                placeholder(R.color.background_gray).transform(roundedCornersTransform);
        options.placeholder(R.mipmap.pinglun_one);
        Glide.with(UIUtils.getContext()).asBitmap().load(url).
                apply(options).into(imageView);
    }
    /**
     * Same as displayRoundVideo except that it never sets the image placeholder, so the gray
     * colour stays as the placeholder.
     */
    public static void displayNotRoundVideo(Context context, String url, ImageView imageView){
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(UIUtils.getContext(), 0);
        roundedCornersTransform.setNeedCorner(true, true, true, true);
        RequestOptions options = new RequestOptions().
                placeholder(R.color.background_gray).transform(roundedCornersTransform);
        Glide.with(UIUtils.getContext()).asBitmap().load(url).
                apply(options).into(imageView);
    }
    /**
     * Same options as displayRound, but it decodes an in-memory byte array; nothing is cached, so
     * each repeat call decodes again.
     */
    public static void displayRoundLong(Context context, byte[] data, ImageView imageView) {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.cricle_one);
        options.circleCrop();
        options.skipMemoryCache(true);
        options.diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(context).load(data).apply(options).into(imageView);

    }
    public static String GetNowTime() {
        // The pattern gives a 19-character, zero-padded, 24-hour string in the device's default
        // time zone and locale, so hour 15 stays 15 rather than 03; a new formatter per call
        // avoids sharing SimpleDateFormat, which is not thread-safe.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
        String timeStr = df.format(new Date(System.currentTimeMillis()));// new Date()为获取当前系统时间
        return timeStr;
    }
}
