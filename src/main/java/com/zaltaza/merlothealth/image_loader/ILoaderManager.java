/*
 * Hands out one shared ILoader that loads through Glide. Every overload builds its request from
 * requestOptions, so a null Options falls back to the Config resources.
 */
package com.zaltaza.merlothealth.image_loader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zaltaza.merlothealth.app.Config;

/**
 * 给出应用的图片加载器：用 Glide 加载，默认的占位与失败图片见 Config。
 */
public class ILoaderManager {

    private static final ILoader LOADER = new ILoader() {
        @Override
        public void loadImage(ImageView view, String url) {
            // Passes null options, so the Config defaults apply.
            loadImage(view, url, null);
        }

        @Override
        public void loadImage(ImageView view, String url, ILoader.Options options) {
            Glide.with(view.getContext()).load(url).apply(requestOptions(options)).into(view);
        }

        @Override
        public void loadImage(ImageView view, String url, int width, int height, ILoader.Options options) {
            // override makes Glide decode to the given pixel size instead of the view's own size.
            Glide.with(view.getContext()).load(url).apply(requestOptions(options).override(width, height)).into(view);
        }

        private RequestOptions requestOptions(ILoader.Options options) {
            // A fresh Options is built on each call when none is given.
            ILoader.Options o = options != null ? options : new ILoader.Options(Config.IL_LOADING_RES, Config.IL_ERROR_RES);
            return new RequestOptions().placeholder(o.loadingResId).error(o.loadErrorResId);
        }
    };

    public static ILoader getILoader() {
        return LOADER;
    }
}
