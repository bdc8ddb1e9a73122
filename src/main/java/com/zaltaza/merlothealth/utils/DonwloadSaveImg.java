/*
 * Saves a bitmap as a JPEG into the shared Pictures directory on a new background thread, either a
 * bitmap already in hand or one fetched through Glide, then posts a success or failure toast on
 * the main thread. Both entry points end in save, which reports failure for a null bitmap, a
 * failed compress or any exception while writing.
 */
package com.zaltaza.merlothealth.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * 把图片保存到相册（公共图片目录），保存后通知媒体库并提示结果。
 */
public class DonwloadSaveImg {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** 下载网络图片并保存 */
    public static void donwloadImg(final Context context, final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                try {
                    // submit().get() blocks until Glide has loaded the image, which is why it runs
                    // on this thread; any failure leaves bitmap null and save reports it.
                    bitmap = Glide.with(context.getApplicationContext()).asBitmap().load(url).submit().get();
                } catch (Exception e) {
                    ApinLog.e("donwloadImg", String.valueOf(e));
                }
                save(bitmap);
            }
        }).start();
    }

    /** 保存一张图片 */
    public static void copyImg(final Bitmap bitmap) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                save(bitmap);
            }
        }).start();
    }

    private static void save(Bitmap bitmap) {
        boolean ok = false;
        if (bitmap != null) {
            Context context = UIUtils.getContext();
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            dir.mkdirs();
            File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                ok = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                // The media-scan broadcast makes the new file visible to gallery apps.
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            } catch (Exception e) {
                ApinLog.e("saveImg", String.valueOf(e));
            }
        }
        final boolean saved = ok;
        // Toasts must be shown from the main thread, so the result is posted to the main-looper
        // Handler.
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (saved) {
                    ToastUtils.showSuccessToast("图片已保存到相册");
                } else {
                    ToastUtils.showErrorToast("图片保存失败");
                }
            }
        });
    }
}
