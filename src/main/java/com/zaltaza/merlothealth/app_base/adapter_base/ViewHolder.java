/*
 * Holder for ListView-style adapters that reuse convertView. getViewHolder either inflates a new
 * row and tags it with a new holder, or takes the holder from a recycled row's tag and updates its
 * position. Child views are looked up once by id and cached. The chainable setters change one
 * child each and return this. Images go through ILoaderManager's loader.
 */
package com.zaltaza.merlothealth.app_base.adapter_base;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.image_loader.ILoaderManager;
import com.zaltaza.merlothealth.utils.UIUtils;

/**
 * 通用view的holder
 */
public class ViewHolder {

    /** 控件缓存 */
    private final SparseArray<View> mViews;
    /**
     * Set in the constructor and updated whenever a recycled view's holder is reused.
     */
    private int position;
    /**
     * The inflated row; its tag points back to this holder, which is how getViewHolder finds the
     * holder again on reuse.
     */
    private View mConvertView;


    public ViewHolder(Context context, ViewGroup parent, int layoutId, int position){
        this.position = position;
        this.mViews = new SparseArray<>();
        // attachToRoot is false, so parent supplies layout params only and the adapter's list
        // attaches the row.
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        //setTag
        mConvertView.setTag(this);
    }

    /**
     * 拿到一个ViewHolder对象
     * @param convertView
     */
    public static ViewHolder getViewHolder(Context context, View convertView,ViewGroup parent, int layoutId, int position){
        if (convertView == null){
            return new ViewHolder(context,parent,layoutId,position);
        }else {
            // Assumes convertView was created by this class; a row with any other tag makes the
            // cast fail.
            ViewHolder holder = (ViewHolder) convertView.getTag();
            holder.position = position;
            return holder;
        }
    }

    /** 根据id获取view */
    public <T extends View> T getView(int viewId){
        // A cache miss stores the result of findViewById, so later calls skip the search unless
        // that result was null.
        View view = mViews.get(viewId);
        if (view == null){
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    /** 获取角标 */
    public int getPosition () {
        return position;
    }
    /** 获取convertView，当前设置的view */
    public View getConvertView () {
        return mConvertView;
    }

    /**
     * 设置父控件的可见性
     * @param viewId ：viewId ：父控件的id， 是解析Xml布局中的控件
     * @param visibility ：状态，设置父控件的四种状态
     * @return
     */
    public ViewHolder setVisibility (int viewId, int visibility) {
        View view = this.getView(viewId);
        view.setVisibility(visibility);
        return this;
    }

    /**
     * 设置父控件中的textView
     * @param viewId ：textView的父控件viewId
     * @param text ：设置的text文字内容
     * @return
     */
    public ViewHolder setText(int viewId, CharSequence text) {
        TextView tv = this.getView(viewId);
        tv.setText(text);
        return this;
    }

    /** 设置父控件textView中字体颜色 */
    public ViewHolder setTextColor (int viewId, int colorRes) {
        TextView tv = this.getView(viewId);
        // colorRes is a resource id resolved through UIUtils.getColor, whereas
        // RecyclerViewHolder.setTextColor takes a ready color value.
        tv.setTextColor(UIUtils.getColor(colorRes));
        return this;
    }


    /**
     * 设置父控件中的imageView
     * @param viewId ：imageView的父控件viewId
     * @param ResId ：设置本地png资源图片的id 比如R.mipmap.ic_launcher
     * @return
     */
    public ViewHolder setImageResourse(int viewId, int ResId) {
        ImageView view = getView(viewId);
        view.setImageResource(ResId);
        return this;
    }

    /**
     * 通过bitmap设置父控件中的imageView控件
     * @param viewId    ：imageView的父控件viewId
     * @param bitmap  ：bitmap传入的bitmap变量
     * @return
     */
    public ViewHolder setImageBitmap(int viewId, Bitmap bitmap) {
        ImageView view = getView(viewId);
        view.setImageBitmap(bitmap);
        return this;
    }

    /**
     * 通过url设置父控件中的imageView
     * @param viewId 	：imageView的父控件viewId
     * @param url    	：url 网络图片的路径
     * @return
     */
    public ViewHolder loadImage(Context context,int viewId, String url) {
        ImageView view = getView(viewId);
        // A null or empty url shows the gray_line color resource instead of starting a load.
        if (!TextUtils.isEmpty(url)) {
            ILoaderManager.getILoader().loadImage(view,url);
        }else {
            view.setImageResource(R.color.gray_line);
        }
        return this;
    }

    public ViewHolder loadImage(Context context,int viewId, String url, int width, int height) {
        ImageView view = getView(viewId);

        // Unlike the three-argument overload, this one passes url to the loader without an empty
        // check.
        ILoaderManager.getILoader().loadImage(view, url, width, height, null);

        return this;
    }

    /**
     * 设置父控件的background，也就是父背景
     * @param viewId 	：			父控件viwId
     * @param backgroundResId： 背景图片资源，R.mipmap.xxx
     * @return
     */
    public ViewHolder setBackgroundResourse(int viewId, int backgroundResId) {
        // backgroundResId is a drawable or color resource id applied to the child view.
        this.getView(viewId).setBackgroundResource(backgroundResId);
        return this;
    }




}
