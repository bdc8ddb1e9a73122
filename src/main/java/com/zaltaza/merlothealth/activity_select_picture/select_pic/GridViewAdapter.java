/*
 * Backs a GridView with the caller's own list of picture paths, kept by reference rather than
 * copied, so the caller's changes appear on the next refresh. Each cell view holds both an image
 * and an add label, and getView shows one and hides the other by position.
 */
package com.zaltaza.merlothealth.activity_select_picture.select_pic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltaza.merlothealth.R;
import com.zaltaza.merlothealth.utils.GlideUtils;

import java.util.List;

/**
 * 发布动态的图片格子：已选的图片依次排列，不满 9 张时最后一格是“添加图片”。
 */
public class GridViewAdapter extends BaseAdapter {

    /** 最多可选的图片数 */
    public static final int MAX_PICTURES = 9;

    private final Context mContext;
    private final List<String> mList;
    private final LayoutInflater inflater;

    public GridViewAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.mList = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Example: 4 paths give 5 cells, the last being the add cell; 9 paths give 9 cells and no
        // add cell.
        return mList.size() < MAX_PICTURES ? mList.size() + 1 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        // The add cell has no item, so it returns null.
        return position < mList.size() ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view may have been either kind of cell, so both children's visibility is set
        // on every call.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.grid_item_release_pic, parent, false);
        }
        ImageView pic = convertView.findViewById(R.id.release_grid_pic);
        TextView add = convertView.findViewById(R.id.release_grid_add);
        if (position < mList.size()) {
            pic.setVisibility(View.VISIBLE);
            add.setVisibility(View.GONE);
            GlideUtils.display(mContext, mList.get(position), pic);
        } else {
            pic.setVisibility(View.GONE);
            add.setVisibility(View.VISIBLE);
        }
        return convertView;
    }
}
