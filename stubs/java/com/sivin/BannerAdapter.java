/*
 * Stand-in for the Sivin Banner's adapter (com.sivin, not served): the banner's items, with the
 * app's binding of each item's image (given its position) and tip text.
 */
package com.sivin;

import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public abstract class BannerAdapter<T> {
    private final List<T> datas;

    public BannerAdapter(List<T> datas) {
        this.datas = datas;
    }

    protected abstract void bindTips(TextView tv, T t);

    public abstract void bindImage(ImageView imageView, T t, int position);

    int getCount() {
        return datas == null ? 0 : datas.size();
    }

    void bindImage(ImageView imageView, int position) {
        bindImage(imageView, datas.get(position), position);
    }

    void bindTips(TextView tv, int position) {
        bindTips(tv, datas.get(position));
    }
}
