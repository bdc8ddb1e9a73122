/*
 * Turns the chosen image files into Base64 JPEG strings and sends them, with the post text and the
 * tid, xid and bid ids, through MainApi. Each path is downsampled by compressImageFromFile and
 * encoded by Bitmap2StrByBase64. The results are collected in the shared list field, then copied
 * into an array for the request. The server reply is parsed as JSON to pick the toast text, and
 * the view hears of success or failure only while it is still attached.
 */
package com.zaltaza.merlothealth.activity_select_picture;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaltaza.merlothealth.app_base.mvp_base.BasePresenter;
import com.zaltaza.merlothealth.app_main.model.MainApi;
import com.zaltaza.merlothealth.app_main.model.MainApiImpl;
import com.zaltaza.merlothealth.net.OnResultListener;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ReleaseActivityPresenter extends BasePresenter<ReleaseActivityView> {
    public static final String TOKEN = "token";
    /**
     * Reused across calls to postCilrcle; it holds the encoded images of the latest call.
     */
    List<String> list = new ArrayList<>();

    private MainApi mApi;

    public ReleaseActivityPresenter() {

        mApi = MainApiImpl.getInstance();
    }


    public void postCilrcle(String text, ArrayList<String> picList,String tid,String xid,String bid) {
        // Sized to picList so that toArray fills this array rather than allocating a new one.
        String[] content = new String[picList.size()];
        // drop images encoded by an earlier (failed) attempt
        list.clear();
        for (int i = 0; i < picList.size(); i++) {
            // Each image is decoded, compressed and encoded on the calling thread, one after
            // another, before the request is made.
            list.add(Bitmap2StrByBase64(compressImageFromFile(picList.get(i))));
        }
       String[] codeList = list.toArray(content);
        ApinLog.e("postCilrcle",list.size()+"-------"+list.toString());
        if (isAttachView())
            mView.showLoading("加载中...");
        mApi.postCilcleApi(text,codeList,tid,xid,bid, new OnResultListener<String>() {
            @Override
            public void onSucceed(String s) {
                if (isAttachView()) {
                    mView.hideLoading();
                    Log.e("putImageBase", s + "++++++++++");
                    JSONObject jsonObject = JSON.parseObject(s);
                    String msg = jsonObject.getString("msg");
                    String imgUrl = jsonObject.getString("imgurl");
                    Log.e("getPhoneCode", s + "++++++++++" + msg);
                    String jifenToast = jsonObject.getString("jifentoast");
                    // A non-empty jifentoast field takes priority over msg as the success toast.
                    if (!TextUtils.isEmpty(jifenToast)) {
                        ToastUtils.showSuccessJF(jifenToast);
                    } else {
                        ToastUtils.showSuccessToast(msg);
                    }
                mView.startSuccess();
                }
            }

            @Override
            public void onFailure(int code, String s) {
                // errorHandling is what resets the activity's markEnable flag, so it has to be
                // reached after a failure.
                if (isAttachView()) {
                    mView.hideLoading();
                    mView.errorHandling(code, s);
                }
            }
        });
    }
    /**图片压缩**/
    private Bitmap compressImageFromFile(String srcPath) {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        // With inJustDecodeBounds set, the first decode only fills outWidth and outHeight and
        // returns no pixels.
        newOpts.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, newOpts);

        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        float hh = 800f;
        float ww = 480f;
        int be = 1;
        // Landscape images are scaled by width against 480 and portrait images by height against
        // 800; a square image keeps be at 1. For example, 1920x1080 gives 1920/480 = 4, and
        // 3000x4000 gives 4000/800 = 5, which the decoder may round down to a power of two.
        if (w > h && w > ww) {
            be = (int) (newOpts.outWidth / ww);
        } else if (w < h && h > hh) {
            be = (int) (newOpts.outHeight / hh);
        }
        if (be <= 0) be = 1;
        newOpts.inSampleSize = be;//设置采样率

        newOpts.inPreferredConfig = Bitmap.Config.ARGB_8888;//该模式是默认的,可不设
        newOpts.inPurgeable = true;// 同时设置才会有效
        newOpts.inInputShareable = true;//当系统内存不够时候图片自动被回收

        bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
        return bitmap;
    }
    /**
     * 图片转成base64字符串
     **/
    public String Bitmap2StrByBase64(Bitmap bit) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Base64.DEFAULT inserts line breaks into the output, so the server receives wrapped
        // strings.
        bit.compress(Bitmap.CompressFormat.JPEG, 100, bos);//参数100表示不压缩
        byte[] bytes = bos.toByteArray();
        try {
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        ApinLog.e("===","Bitmap2StrByBase64==将图片转化为String"+Base64.encodeToString(bytes, Base64.DEFAULT));
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

}
