/*
 * Presenter for the settings screen that holds two image helpers. One decodes a file downsampled
 * toward 480x800, and the other encodes a bitmap as base64 JPEG text. Neither helper touches the
 * view.
 */
package com.zaltaza.merlothealth.activity_pianhaoshezhi;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.app_main.model.MainApi;
import com.zaltaza.merlothealth.app_main.model.MainApiImpl;
import com.zaltaza.merlothealth.utils.ApinLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PreferencesActivityPresenter extends BasePresenter<PreferencesActivityView> {
    public static final String TOKEN = "token";
    private MainApi mApi;
    List<String> list = new ArrayList<>();

    public PreferencesActivityPresenter() {
        mApi = MainApiImpl.getInstance();
    }


    //    图片压缩
    private Bitmap compressImageFromFile(String srcPath) {
        // Decodes twice. The first pass, with inJustDecodeBounds, fills only outWidth and
        // outHeight; the second decodes pixels at the chosen sample size.
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inJustDecodeBounds = true;//只读边,不读内容
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, newOpts);

        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        float hh = 800f;
        float ww = 480f;
        // The sample size comes from the longer side. For 1920x1080, be = (int)(1920/480) = 4; for
        // 1000x2400, be = (int)(2400/800) = 3; a square image matches neither branch and stays at
        // 1.
        int be = 1;
        if (w > h && w > ww) {//如果宽度大的话根据宽度固定大小缩放
            be = (int) (newOpts.outWidth / ww);
        } else if (w < h && h > hh) {//如果高度高的话根据高度固定大小缩放
            be = (int) (newOpts.outHeight / hh);
        }
        if (be <= 0) be = 1;
        newOpts.inSampleSize = be;//设置缩放比例
        newOpts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        newOpts.inPurgeable = true;// 同时设置才会有效
        newOpts.inInputShareable = true;//当系统内存不够时候图片自动被回收
        bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
        return bitmap;
    }


    /**
     * 将图片转化为String类型
     */
    public String Bitmap2StrByBase64(Bitmap bit) {
        // Quality 100 JPEG, and Base64.DEFAULT inserts line breaks into the text. The log line
        // encodes the bytes a second time, separately from the returned string.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        //            参数如果为100那么就意味着不压缩，存储的大小就是bos.toByteArray().length
        bit.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        byte[] bytes = bos.toByteArray();
        try {
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        ApinLog.e("===", "Bitmap2StrByBase64==将图片转化为String" + Base64.encodeToString(bytes, Base64.DEFAULT));
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

}
