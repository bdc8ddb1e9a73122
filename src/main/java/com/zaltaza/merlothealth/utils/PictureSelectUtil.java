/*
 * Builds and starts a single-image pick through PictureSelector, from the camera or the gallery,
 * and can crop it to a centred square before handing back the image as a Uri. The builder methods
 * only set the camera, crop and callback fields, and select() reads them once to open the picker.
 * The result listener reads the callback field when the result arrives, so it has to be set by
 * then. SquareCropEngine crops in place and reports back to the picker's fragment, and
 * GlideImageEngine draws the gallery grid. getFileFromMediaUri is a separate static helper that
 * turns a returned Uri into a file path.
 */
package com.zaltaza.merlothealth.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * 拍照或从相册选一张图片（PictureSelector），可裁剪成居中的正方形，结果以 Uri 回调。
 * PictureSelectUtil.with(activity).gallery().crop().setCallback(callback).select()
 */
public class PictureSelectUtil {

    private final FragmentActivity activity;
    /**
     * False by default, so without camera() or gallery() the gallery opens.
     */
    private boolean camera;
    /**
     * Read only in select(), so crop() has an effect only when called before it.
     */
    private boolean crop;
    private OnCallback callback;

    private PictureSelectUtil(FragmentActivity activity) {
        this.activity = activity;
    }

    public static PictureSelectUtil with(FragmentActivity activity) {
        return new PictureSelectUtil(activity);
    }

    /** 拍照 */
    public PictureSelectUtil camera() {
        camera = true;
        return this;
    }

    /** 从相册选 */
    public PictureSelectUtil gallery() {
        camera = false;
        return this;
    }

    /** 裁剪成正方形 */
    public PictureSelectUtil crop() {
        crop = true;
        return this;
    }

    /** 选好后的回调 */
    public PictureSelectUtil setCallback(OnCallback callback) {
        this.callback = callback;
        return this;
    }

    /** 开始选择，选好后回调 */
    public void select() {
        OnResultCallbackListener<LocalMedia> listener = new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // A null or empty result ends here without calling the callback, and a cancel
                // (onCancel) does nothing either.
                if (result == null || result.isEmpty()) return;
                LocalMedia media = result.get(0);
                // A cropped pick uses its crop output path. If that path is empty, or no crop
                // happened, the library's available path is used instead.
                String path = media.isCut() && !TextUtils.isEmpty(media.getCutPath()) ? media.getCutPath() : media.getAvailablePath();
                callback.onCallback(path.startsWith("content:") || path.startsWith("file:") ? Uri.parse(path) : Uri.fromFile(new File(path)));
            }

            @Override
            public void onCancel() {
            }
        };
        // A null engine leaves the picker without a crop step.
        CropFileEngine cropEngine = crop ? new SquareCropEngine() : null;
        if (camera) {
            PictureSelector.create(activity).openCamera(SelectMimeType.ofImage())
                    .setCropEngine(cropEngine)
                    .forResult(listener);
        } else {
            // Unlike the camera route, the gallery route also sets the thumbnail loader and single
            // selection with a limit of one, and hides the camera tile in the grid.
            PictureSelector.create(activity).openGallery(SelectMimeType.ofImage())
                    .setImageEngine(new GlideImageEngine())
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .setMaxSelectNum(1)
                    .isDisplayCamera(false)
                    .setCropEngine(cropEngine)
                    .forResult(listener);
        }
    }

    /** Uri 对应的文件路径：file:// 直接取路径，content:// 查媒体库，查不到时复制到缓存目录 */
    public static String getFileFromMediaUri(Context context, Uri uri) {
        // A file Uri, or one with no scheme such as a bare path, already carries the path.
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        // For content Uris the media store's DATA column is tried first. A query failure is only
        // logged and falls through to the copy below.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                if (!TextUtils.isEmpty(path)) return path;
            }
        } catch (RuntimeException e) {
            ApinLog.e("getFileFromMediaUri", e.getMessage());
        }
        // When the media store gives no path, the content is copied into the cache directory under
        // a time-stamped name. The .jpg suffix is fixed, whatever the real format.
        File copy = new File(context.getCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            // Copies in 8192-byte blocks until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
        } catch (Exception e) {
            ApinLog.e("getFileFromMediaUri", e.getMessage());
            // Any open, read or write failure removes the partial copy and returns null, so
            // callers have to handle null.
            copy.delete();
            return null;
        }
        return copy.getAbsolutePath();
    }

    /**
     * Receives the picked image's Uri, and is reached only when the picker returns at least one
     * item.
     */
    public interface OnCallback {
        void onCallback(Uri uri);
    }

    /** 裁剪：取图片中间的正方形写到目标 Uri，再把结果交回 PictureSelector */
    private static class SquareCropEngine implements CropFileEngine {
        /**
         * Crops right away instead of opening a crop screen. It decodes srcUri, cuts the largest
         * centred square and writes it as JPEG at quality 90 to destinationUri. It then calls the
         * fragment's onActivityResult itself with the same request code, so the picker goes on as
         * if a crop activity had returned.
         */
        @Override
        public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
            Context context = fragment.requireContext();
            int result = Activity.RESULT_OK;
            try (InputStream in = context.getContentResolver().openInputStream(srcUri)) {
                Bitmap source = BitmapFactory.decodeStream(in);
                // The side is the shorter edge. For a 1200x800 image the side is 800, and the
                // square starts at x = (1200 - 800) / 2 = 200 and y = 0.
                int side = Math.min(source.getWidth(), source.getHeight());
                Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - side) / 2, (source.getHeight() - side) / 2, side, side);
                try (OutputStream out = context.getContentResolver().openOutputStream(destinationUri)) {
                    square.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
            } catch (Exception e) {
                ApinLog.e("onStartCrop", String.valueOf(e));
                // Any failure while opening, decoding or writing is logged and reported as
                // RESULT_CANCELED, so the picker gets a cancelled crop instead of an exception.
                result = Activity.RESULT_CANCELED;
            }
            // The destination Uri goes back under MediaStore.EXTRA_OUTPUT in both outcomes.
            fragment.onActivityResult(requestCode, result, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, destinationUri));
        }
    }

    /** 相册列表的图片用 Glide 加载 */
    private static class GlideImageEngine implements ImageEngine {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
            // Caps the decoded size at the given maximum, so large originals are scaled down for
            // preview.
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }

        @Override
        public void loadAlbumCover(Context context, String url, ImageView imageView) {
            // Album covers load as bitmaps and fill the view by centre crop.
            Glide.with(context).asBitmap().load(url).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void pauseRequests(Context context) {
            // Lets the picker stop and later restart Glide loads for this context.
            Glide.with(context).pauseRequests();
        }

        @Override
        public void resumeRequests(Context context) {
            Glide.with(context).resumeRequests();
        }
    }
}
