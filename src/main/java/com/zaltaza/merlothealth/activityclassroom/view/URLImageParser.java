/*
 * Supplies images for img tags when HTML is rendered into a TextView. getDrawable returns an empty
 * URLDrawable at once and starts an asynchronous ImageLoader request. On completion the listener
 * stores the bitmap in that same drawable, sizes its bounds and resets the TextView's text so the
 * layout makes room for the image.
 */
package com.zaltaza.merlothealth.activityclassroom.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class URLImageParser implements Html.ImageGetter {
    TextView mTextView;
    public URLImageParser(TextView textView) {
        this.mTextView = textView;
    }
    @Override
    public Drawable getDrawable(String source) {
        // Declared final so the anonymous listener can still reach this drawable after getDrawable
        // has returned it.
        final URLDrawable urlDrawable = new URLDrawable();

        // 加载图片的方法
        ImageLoader.getInstance().loadImage(source, new SimpleImageLoadingListener(){
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                urlDrawable.bitmap = loadedImage;
                // Bounds start empty, so the image takes no space until they are set here; for
                // example, a 200x100 bitmap gets bounds 0,0,200,100.
                urlDrawable.setBounds(0, 0, loadedImage.getWidth(), loadedImage.getHeight());
                mTextView.invalidate();
                // Setting the same text again makes the TextView lay out once more, using the
                // drawable's new bounds.
                mTextView.setText(mTextView.getText());
            }
        });

        // Returned before loading finishes, so it renders blank and zero-sized until the callback
        // fills it in.
        return urlDrawable;
    }

    public class URLDrawable extends BitmapDrawable {
        protected Bitmap bitmap;
        @Override
        public void draw(Canvas canvas) {
            // Draws nothing until the load completes; the bitmap is drawn at the bounds' top-left
            // corner with the drawable's paint.
            if(bitmap != null) {
                canvas.drawBitmap(bitmap, 0, 0, getPaint());
            }
        }
    }
}
