/*
 * Shows an image given by URL in a zoomable view, also loads it into image_down through
 * GlideUtils.displayRoundVideo, and saves it on a long press. initView reads the "url" extra and
 * shows a loading dialog. It then has Glide download the file and hands that file to the
 * SubsamplingScaleImageView, closing the dialog whether the download succeeds or fails. The static
 * downloadBitmap is a separate blocking helper that copies the resource at a URL into a directory.
 */
package com.zaltaza.merlothealth.activityclassroom;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.app_base.ui_base.BaseActivity;
import com.zaltaza.merlothealth.utils.ApinLog;
import com.zaltaza.merlothealth.utils.DonwloadSaveImg;
import com.zaltaza.merlothealth.utils.GlideUtils;
import com.zaltaza.merlothealth.utils.UIUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;

//  课程简介 图片

public class VideoImageActivity extends BaseActivity {
    @BindView(R.id.videoimage_image)
    SubsamplingScaleImageView videoimage_image;
    @BindView(R.id.image_down)
    ImageView image_down;

    String url;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_image;
    }

    @Override
    protected void initView() {  //  业务逻辑
        setTitleVisible(true);
        isCanGoBack(true);
        setTitleText("课程简介");
        // If the extra is missing, url stays null and is passed unchanged to Glide, to image_down
        // and to the long-press save.
        url = getIntent().getStringExtra("url");
        ApinLog.e("videoimage_image",url+"--------");
        showSimpleLoadingDialog("加载中...... ");
        videoimage_image.setMinimumScaleType(3);

        videoimage_image.setMinScale(0.00f);
        // Lets pinch zoom enlarge the image up to ten times.
        videoimage_image.setMaxScale(10.0f);

        // Downloads to a file so the subsampling view can decode from disk. The loading dialog is
        // hidden when the download succeeds or fails.
        Glide.with(this)
                .load(url)
                .downloadOnly(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File resource, Transition<? super File> transition) {
                        // The initial state is scale 0, centre point (0,0) and orientation 0.
                        videoimage_image.setImage(ImageSource.uri(Uri.fromFile(resource)),
                                new ImageViewState(0f, new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_0));
                            hideSimpleLoadingDialog();
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        hideSimpleLoadingDialog();
                    }
                });

        GlideUtils.displayRoundVideo(UIUtils.getContext(),url,image_down);
        UUID.randomUUID().toString();
        videoimage_image.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Saving uses the same url; returning false leaves the long press unconsumed.
                DonwloadSaveImg.donwloadImg(VideoImageActivity.this,url);
                return false;
            }
        });

    }
    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {

    }
    /**
     * 方法描述：downloadBitmap方法, 根据地址下载图片,并保存
     */
    public static boolean downloadBitmap(String url, File dir) {
        boolean state = false;
        HttpURLConnection conn = null;
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            URL bitmapUrl = new URL(url);
            conn = (HttpURLConnection) bitmapUrl.openConnection();
            // The 5000 ms limit applies to connecting.
            conn.setConnectTimeout(5 * 1000);
            conn.setRequestMethod("GET");
            conn.connect();
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                is = conn.getInputStream();
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // The file name is everything after the last slash, so "a/b/pic.jpg" gives
                // "pic.jpg". With no slash, lastIndexOf returns -1 and the whole url is used. An
                // existing file with that name is overwritten.
                String filename = url.substring(url.lastIndexOf("/") + 1);
                File file = new File(dir, filename);
                fos = new FileOutputStream(file);
                byte[] buffer = new byte[1024]; // 1KB缓冲
                int len;
                while ((len = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                }
                fos.flush();
                state = true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closes the output stream, the input stream and the connection whether or not the
            // copy succeeded.
            try {
                if (fos != null) {
                    fos.close();
                }
                if (is != null) {
                    is.close();
                }
                if (conn != null) {
                    conn.disconnect();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return state;
    }
}
