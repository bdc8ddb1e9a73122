/*
 * Holder for RecyclerView rows that looks up each child view once and keeps it in a SparseArray
 * keyed by id. The adapter binds the row's bean before its convert runs, so convert can read it
 * back with getBean. Most setters fetch the view through getView, apply one change and return this
 * so calls can be chained. Images load through Glide.
 */
package com.zaltaza.merlothealth.app_base.adapter_base;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class RecyclerViewHolder<B> extends RecyclerView.ViewHolder {
    /**
     * Filled lazily by getView; a lookup that finds nothing stores null, so that id is searched
     * again on the next call.
     */
    private final SparseArray<View> mViews;
    private B mBean;
    private View mConvertView;

    public RecyclerViewHolder(View convertView) {
        super(convertView);
        mViews = new SparseArray<>(); // 初始化 mViews
        mConvertView = convertView;  // 初始化 itemView
    }

    public void bindBean(B bean) {
        this.mBean = bean;
    }     // 初始化 mBean
    public B getBean() {
        return mBean;
    } // 获取 mBean

    public View getConvertView()  {
        return mConvertView;
    } //  获取 mConvertView
    /**
     * The cast is unchecked: asking for the wrong view type fails with ClassCastException at the
     * caller's assignment, not here.
     */
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }               // 获取 view

    public RecyclerViewHolder setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    /**
     * resId must be a string resource id; an int passed here is not shown as a number.
     */
    public RecyclerViewHolder setText(int viewId, int resId) {
        TextView view = getView(viewId);
        view.setText(resId);
        return this;
    }

    /**
     * color is a color value, not a resource id.
     */
    public RecyclerViewHolder setTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
        return this;
    }

    public RecyclerViewHolder setTextSize(int viewId, float size) {
        TextView view = getView(viewId);
        view.setTextSize(size);
        return this;
    }

    public RecyclerViewHolder setImageResource(int viewId, int resId) {
        ImageView imageView = getView(viewId);
        imageView.setImageResource(resId);
        return this;
    }

    public RecyclerViewHolder setImageDrawable(int viewId, Drawable drawable) {
        ImageView imageView = getView(viewId);
        imageView.setImageDrawable(drawable);
        return this;
    }

    public RecyclerViewHolder setImageBitmap(int viewId, Bitmap bitmap) {
        ImageView imageView = getView(viewId);
        imageView.setImageBitmap(bitmap);
        return this;
    }

    public RecyclerViewHolder setBackgroundColor(int viewId, int color) {
        View view = getView(viewId);
        view.setBackgroundColor(color);
        return this;
    }

    public RecyclerViewHolder setBackgroundResource(int viewId, int resId) {
        View view = getView(viewId);
        view.setBackgroundResource(resId);
        return this;
    }

    public RecyclerViewHolder setVisible(int viewId, boolean visible) {
        View view = getView(viewId);
        // GONE removes the view from the layout, while setVisible2 uses INVISIBLE, which keeps its
        // space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }
    public RecyclerViewHolder setVisible2(int viewId, boolean visible) {
        View view = getView(viewId);
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    public RecyclerViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        view.setOnClickListener(listener);
        return this;
    }

    public void loadImage(int viewId, String imageUrl) {
        ImageView imageView = getView(viewId);
        // Loading is asynchronous; unlike the other setters, this overload returns nothing and
        // cannot be chained.
        Glide.with(imageView.getContext()).load(imageUrl).into(imageView);
    }
    public RecyclerViewHolder loadImage(int viewId, String imageUrl, int width, int height) {
        ImageView imageView = getView(viewId);
        RequestOptions requestOptions = new RequestOptions();
        // override loads the image at width by height, and fitCenter keeps its aspect ratio inside
        // that box.
        requestOptions.override(width, height).fitCenter();
        Glide.with(imageView.getContext()).load(imageUrl).apply(requestOptions).into(imageView);
        return this;
    }
}
