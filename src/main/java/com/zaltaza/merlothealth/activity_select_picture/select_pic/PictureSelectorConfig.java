/*
 * initMultiConfig opens the PictureSelector album for images only, in multiple-selection mode with
 * a camera entry and a cap of maxSelectNum, and hands the chosen media to the listener.
 * GlideEngine loads thumbnails. For each picture, compress reads the image twice, once for its
 * size and once at a power-of-two sample size, then writes a JPEG to a cache file and returns its
 * path, or null on failure.
 */
package com.zaltaza.merlothealth.activity_select_picture.select_pic;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.zaltaza.merlothealth.utils.ApinLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * 发布动态选图：PictureSelector 相册多选，选好的图片压缩成 JPEG（长边不超过 1280px）后回调，
 * 每张的压缩路径在 LocalMedia.getCompressPath()。
 */
public class PictureSelectorConfig {

    private static final int MAX_SIDE = 1280;

    /**
     * @param maxSelectNum 这次最多还能选几张
     */
    public static void initMultiConfig(Activity activity, int maxSelectNum, OnResultCallbackListener<LocalMedia> listener) {
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(new GlideEngine())
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setMaxSelectNum(maxSelectNum)
                .isDisplayCamera(true)
                .setCompressEngine(new JpegCompressEngine())
                .forResult(listener);
    }

    /** 压缩：按比例缩小到长边不超过 MAX_SIDE，写到应用的（外部）缓存目录 */
    private static class JpegCompressEngine implements CompressFileEngine {
        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
            for (int i = 0; i < source.size(); i++) {
                Uri uri = source.get(i);
                String key = PictureMimeType.isContent(uri.toString()) ? uri.toString() : uri.getPath();
                call.onCallback(key, compress(context, uri, i));
            }
        }

        private String compress(Context context, Uri uri, int index) {
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Bounds-only pass: no pixels are allocated, only outWidth and outHeight are
                // filled.
                options.inJustDecodeBounds = true;
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    BitmapFactory.decodeStream(in, null, options);
                }
                int sample = 1;
                // Example: for 4000x3000 the long side reads 4000, then 2000, then 1000 at sample
                // 4, so the result is about 1000x750. For an undecodable image the sizes are -1,
                // the loop never runs, and the second decode returns null.
                while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
                    sample *= 2;
                }
                options.inJustDecodeBounds = false;
                options.inSampleSize = sample;
                Bitmap bitmap;
                // A second stream is opened because the first was consumed and closed by the
                // bounds pass.
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    bitmap = BitmapFactory.decodeStream(in, null, options);
                }
                if (bitmap == null) {
                    return null;
                }
                // PictureSelector keeps a compressed path only inside the app's own directories
                File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
                // The index keeps names apart when several pictures share the same millisecond.
                File out = new File(dir, "release_" + System.currentTimeMillis() + "_" + index + ".jpg");
                try (OutputStream os = new FileOutputStream(out)) {
                    // Quality 80 of 100; any source format is re-encoded as JPEG.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
                }
                return out.getAbsolutePath();
            } catch (Exception e) {
                // Any failure, such as an unreadable URI or a write error, is logged and becomes a
                // null path for that picture only.
                ApinLog.e("PictureSelectorConfig", String.valueOf(e));
                return null;
            }
        }
    }

    /** 相册里的图片用 Glide 加载 */
    private static class GlideEngine implements ImageEngine {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
            // Loads at the size PictureSelector asks for instead of the view's size.
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }

        @Override
        public void loadAlbumCover(Context context, String url, ImageView imageView) {
            // Album covers are decoded as a bitmap and center-cropped to fill the view.
            Glide.with(context).asBitmap().load(url).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void pauseRequests(Context context) {
            // Pauses and resumes every Glide request for this context when the selector asks.
            Glide.with(context).pauseRequests();
        }

        @Override
        public void resumeRequests(Context context) {
            Glide.with(context).resumeRequests();
        }
    }
}
