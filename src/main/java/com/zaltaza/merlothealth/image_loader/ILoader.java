/*
 * Contract for loading an image from a URL string into an ImageView, in three overloads from plain
 * to fixed-size with placeholder options.
 */
package com.zaltaza.merlothealth.image_loader;

import android.widget.ImageView;

/**
 * 图片加载接口（由 ILoaderManager 给出实现）。
 */
public interface ILoader {

    void loadImage(ImageView view, String url);

    void loadImage(ImageView view, String url, Options options);

    /** 按给定宽高（px）加载；options 可为 null */
    void loadImage(ImageView view, String url, int width, int height, Options options);

    /** 加载中与加载失败时显示的图片 */
    class Options {
        /**
         * Drawable resource ids, shown while loading and after a failed load respectively.
         */
        public final int loadingResId;
        public final int loadErrorResId;

        public Options(int loadingResId, int loadErrorResId) {
            this.loadingResId = loadingResId;
            this.loadErrorResId = loadErrorResId;
        }
    }
}
