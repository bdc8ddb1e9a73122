/*
 * Stand-in for TagFlowLayout (com.zhy.view.flowlayout, not served): a FlowLayout of the
 * adapter's tag views. A tap on a tag selects it or, when selected, unselects it (the view's
 * selected state shows it), then tells the select listener and the tag click listener.
 */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    private TagAdapter<?> adapter;
    private OnTagClickListener tagClickListener;
    private OnSelectListener selectListener;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.layout = this;
        showTags();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        tagClickListener = listener;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        selectListener = listener;
    }

    void showTags() {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final View tag = tagView(adapter, i);
            tag.setSelected(adapter.selected.contains(i));
            tag.setOnClickListener(v -> click(tag, position));
            addView(tag);
        }
    }

    private <T> View tagView(TagAdapter<T> a, int position) {
        return a.getView(this, position, a.getItem(position));
    }

    private void click(View tag, int position) {
        if (!adapter.selected.remove(position)) {
            adapter.selected.add(position);
        }
        tag.setSelected(adapter.selected.contains(position));
        if (selectListener != null) {
            selectListener.onSelected(new HashSet<>(adapter.selected));
        }
        if (tagClickListener != null) {
            tagClickListener.onTagClick(tag, position, this);
        }
    }
}
